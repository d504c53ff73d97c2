/*
 * Common read contract for the in-memory stores: list returns every held item.
 */
import java.util.List;

public interface IRepository<T> {
    List<T> list();
}
