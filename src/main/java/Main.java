/*
 * Runs a console loop that sells coffee from ProductRepository and records orders in
 * OrderRepository, both kept in static fields for the whole run. Each pass prints a menu and reads
 * a number: 1 lists products with stock, takes a product id, takes one off that product's stock
 * and adds its price to a running total, then builds an Order from more input and stores it. 2
 * prints every stored order, and 3 ends the loop. All input comes from one shared Scanner, read
 * token by token in the order the prompts appear.
 */
import java.time.LocalDate;
import java.util.Scanner;

public class Main {
    static Scanner input = new Scanner(System.in);
    static ProductRepository productRepository = new ProductRepository();
    static OrderRepository orderRepository = new OrderRepository();

    public static void main(String[] args) throws InterruptedException {
        // Declared outside the loop so it adds up over the whole session, e.g. selling product 1
        // then product 2 gives 1 then 3.
        int total = 0;
        boolean programStatus = true;
        while (programStatus) {
            System.out.println("StarBucks");
            System.out.println("---------------");
            System.out.println("Select Proccess");
            System.out.println("Sell Coffee(1)");
            System.out.println("Order (2)");
            System.out.println("Exit Program (3)");
            System.out.print("Select: ");
            // Non-numeric input makes nextInt throw and ends the program; numbers other than 1 to
            // 3 match no case and just redraw the menu.
            int programSelected = input.nextInt();

            switch (programSelected) {
                case 1:
                    System.out.println("Sell Coffee ");
                    System.out.println("Product List");
                    System.out.println("-----------");
                    for (Product product : productRepository.list()) {
                        if (product.stock > 0) {
                            System.out.println("Id: " + product.Id + "\tName: " + product.Name + "\tDescription: " + product.Description + "\tPrice: " + product.Price + "\tStock: " + product.stock);
                        }
                    }
                    Order order = new Order();
                    // This Product only carries the typed id for the lookup below and is never
                    // stored.
                    Product selectedProduct = new Product();
                    System.out.println("Add Order");
                    System.out.print("Id: ");
                    order.Id = input.nextInt();
                    System.out.print("Hangi ürün? : ");
                    selectedProduct.Id = input.nextInt();
                    // Every product with a matching id and stock left loses one stock and is
                    // charged; an id with no match or no stock changes nothing, and the order is
                    // still recorded.
                    for (Product product : productRepository.list()) {
                        if (product.Id == selectedProduct.Id && product.stock > 0) {
                            product.stock = product.stock - 1;
                            total = total + product.Price;
                        }
                    }

                    System.out.print("Customer Name: ");
                    // next reads one whitespace-delimited token, so each answer here is a single
                    // word.
                    order.CustomerName = input.next();
                    System.out.print("Size: Short-Tall-Grande-Venti-Trenta :");
                    String size = input.next();
                    // valueOf needs the exact constant name, e.g. Grande; "grande" or an unknown
                    // word throws IllegalArgumentException and ends the program.
                    order.coffee = CoffeSize.valueOf(size);
                    System.out.print("Note: ");
                    order.Note = input.next();
                    order.date = LocalDate.now();
                    // Counts 3, 2, 1 with a one-second pause each, so saving waits about three
                    // seconds.
                    for (int i = 3; i > 0; i--) {
                        System.out.println(i);
                        Thread.sleep(1000);
                    }
                    orderRepository.add(order);
                    System.out.println("Satıştan kazanılan toplam tutar: " + total);
                    break;
                case 2:
                    System.out.println("-----------");
                    System.out.println("Order List");
                    System.out.println("-----------");
                    for (Order storedOrder : orderRepository.list()) {
                        System.out.println("Id: " + storedOrder.Id + "\tCustomer Name: " + storedOrder.CustomerName + "\tCoffee Size: " + storedOrder.coffee + "\tNote : " + storedOrder.Note + "\tOrder date: " + storedOrder.date);
                    }
                    break;
                case 3:
                    // Flipping the flag from true ends the while loop after this pass.
                    programStatus = !programStatus;
                    break;

            }
        }
    }

}
