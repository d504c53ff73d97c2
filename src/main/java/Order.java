/*
 * One sale's record; Id comes from Property and Main fills each field.
 */
import java.time.LocalDate;

public class Order extends Property {
    public CoffeSize coffee;
    public String Note;
    public String CustomerName;
    public LocalDate date;
}
