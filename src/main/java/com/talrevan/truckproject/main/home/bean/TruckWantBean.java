/*
 * Empty class with no fields or methods.
 */
package com.talrevan.truckproject.main.home.bean;

public class TruckWantBean {
}
