/*
 * An empty data holder with no fields or methods, so it carries no state.
 */
package com.renvotro.loan.ui.mine.bean;

public class CreditQueryBean {
}
