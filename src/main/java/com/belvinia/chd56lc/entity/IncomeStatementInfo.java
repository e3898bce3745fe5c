package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The statement total is a double here, not a string. Both lists start empty, and hasNextPage
 * defaults to 0.
 */
public class IncomeStatementInfo {

	/**
	 * As a double it may show rounding error when summed or formatted.
	 */
	private double incomeSum;
	/**
	 * The month list and the products list are independent; nothing here keeps them the same
	 * length.
	 */
	private List<IncomeStatementYmInfo> orderym = new ArrayList<IncomeStatementYmInfo>();
	private List<IncomeStatementProductInfo> products = new ArrayList<IncomeStatementProductInfo>();
	private int hasNextPage;

	/**
	 * @return the hasNextPage
	 */
	public int getHasNextPage() {
		return hasNextPage;
	}

	/**
	 * @param hasNextPage
	 *            the hasNextPage to set
	 */
	public void setHasNextPage(int hasNextPage) {
		this.hasNextPage = hasNextPage;
	}

	/**
	 * @return the incomeSum
	 */
	public double getIncomeSum() {
		return incomeSum;
	}

	/**
	 * @param incomeSum
	 *            the incomeSum to set
	 */
	public void setIncomeSum(double incomeSum) {
		this.incomeSum = incomeSum;
	}

	/**
	 * @return the orderym
	 */
	public List<IncomeStatementYmInfo> getOrderym() {
		return orderym;
	}

	/**
	 * @param orderym
	 *            the orderym to set
	 */
	public void setOrderym(List<IncomeStatementYmInfo> orderym) {
		this.orderym = orderym;
	}

	/**
	 * @return the products
	 */
	public List<IncomeStatementProductInfo> getProducts() {
		return products;
	}

	/**
	 * @param products
	 *            the products to set
	 */
	public void setProducts(List<IncomeStatementProductInfo> products) {
		this.products = products;
	}

}
