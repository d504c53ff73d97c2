/*
 * Keeps orders in an in-memory list for the run; add skips null with a printed message, and list
 * hands back that same live list.
 */
import java.util.ArrayList;
import java.util.List;

public class OrderRepository implements IRepository<Order> {
    List<Order> orders = new ArrayList<>();


    public void add(Order entity) {
        if (entity != null) {
            orders.add(entity);
        } else {
            System.out.println("Ekleme Başarısız");
        }
    }


    @Override
    public List<Order> list() {
        return orders;
    }
}
