/*
 * Has no fields: the data of a feedback submission's response is not read.
 */
package com.talrevan.truckproject.main.me.bean;

public class FeedbackBean {
}
