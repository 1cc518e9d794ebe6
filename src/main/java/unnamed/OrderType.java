/*
 * Two order types, each keeping its lowercase code string in a public final field.
 */
package unnamed;

/**
 * How an order reaches the customer; code is the value the API and a disposition use.
 */
public enum OrderType {
    DELIVERY("delivery"),
    COLLECTION("collection");

    public final String code;

    OrderType(String code) {
        this.code = code;
    }
}
