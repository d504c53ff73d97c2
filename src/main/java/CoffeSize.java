/**
 * Cup sizes for an order; typed input must match a name exactly, case included.
 */
public enum CoffeSize {
    Short, Tall, Grande, Venti, Trenta
}
