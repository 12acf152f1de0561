/*
 * Holds one package's id, type, price and session count through plain accessors, with no checks.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

/**
 * A consultant's package: type 1 voice, 2 video, 3 face to face; amount is the number of sessions.
 */
public class HomeConsultOrderMenuBean {

    private Integer id;
    /**
     * A boxed Integer, so compare it with equals or intValue rather than ==; null means the value
     * was never set.
     */
    private Integer type;
    /**
     * The price is a String, so any sum or comparison must parse it first.
     */
    private String price;
    private Integer amount;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }
}
