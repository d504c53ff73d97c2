/*
 * Holds the product catalogue in memory, seeded by the constructor with two items with ids 1 and
 * 2. list returns the live list, so stock changes made by Main carry over to later menus.
 */
import java.util.ArrayList;
import java.util.List;

public class ProductRepository implements IRepository<Product> {
    private List<Product> products = new ArrayList<>();

    public ProductRepository() {
        Product product1 = new Product();
        product1.Id = 1;
        product1.Name = "Latte";
        product1.Description = "Mütüş";
        product1.Price = 1;
        // With stock 1, one sale hides this item from the next listing.
        product1.stock = 1;

        Product product2 = new Product();
        product2.Id = 2;
        product2.Name = "Latte";
        product2.Description = "Müthüş";
        product2.Price = 2;
        product2.stock = 2;

        products.add(product1);
        products.add(product2);

    }

    @Override
    public List<Product> list() {
        return products;
    }
}
