/**
 * Stock item priced in whole units; each sale lowers stock by one.
 */
public class Product extends Property {
    public String Description;
    public int Price;
    public int stock;
    public String Name;

}
