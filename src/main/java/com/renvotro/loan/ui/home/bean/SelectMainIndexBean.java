/*
 * Carries an index, a product type and a last product name as one mutable value; the constructor
 * sets only the index, so productType stays 0 and lastProductName null until their setters run.
 */
package com.renvotro.loan.ui.home.bean;

public class SelectMainIndexBean {
	private int index;
	private int productType;

	public SelectMainIndexBean(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	private String lastProductName;

	public String getLastProductName() {
		return lastProductName;
	}

	public void setLastProductName(String lastProductName) {
		this.lastProductName = lastProductName;
	}

	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

}
