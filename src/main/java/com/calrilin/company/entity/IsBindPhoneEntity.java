/*
 * Carries a bind flag as a string together with a customer, which reads as null when absent.
 */
package com.calrilin.company.entity;

public class IsBindPhoneEntity {
    private String bind;
    private CustomerEntity customer;

    public String getBind() {
        return bind;
    }

    public CustomerEntity getCustomer() {
        return customer;
    }
}
