/*
 * Empty class that holds no fields, methods or state of its own.
 */
package com.talrevan.truckproject.main.sell.bean;

public class TestBean {
}
