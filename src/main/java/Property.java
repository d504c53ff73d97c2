/**
 * Shared base giving orders and products a public integer Id.
 */
abstract class Property {
    public int Id;
}
