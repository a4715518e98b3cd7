/*
 * Holds one transaction row from a statement. Every column is kept as the raw extracted text, so
 * values such as amount and units are neither parsed nor checked. Rows are gathered in the list
 * held by TransactionDTO.
 */
package pdfDTO;

public class TransactionByDate 
{
	/**
	 * All six fields stay null until their setters run, and toString shows "null" for any field
	 * left unset.
	 */
	private String dateOfTransaction;
	private String transactiondetail;
	private String amount;
	private String units;
	private String price;
	private String unitBalance;
	
	
	public String getDateOfTransaction() {
		return dateOfTransaction;
	}
	public void setDateOfTransaction(String dateOfTransaction) {
		this.dateOfTransaction = dateOfTransaction;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getUnits() {
		return units;
	}
	public void setUnits(String units) {
		this.units = units;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getUnitBalance() {
		return unitBalance;
	}
	public void setUnitBalance(String unitBalance) {
		this.unitBalance = unitBalance;
	}
	public String getTransactiondetail() {
		return transactiondetail;
	}
	public void setTransactiondetail(String transactiondetail) {
		this.transactiondetail = transactiondetail;
	}
	/**
	 * Prints the six fields in their declaration order, from date through unit balance.
	 */
	@Override
	public String toString() {
		return "TransactionByDate= [dateOfTransaction= "+ dateOfTransaction + ", transactiondetail= " + transactiondetail + ", amount= "
				+ amount + ", units= " + units + ", price= " + price + ", unitBalance= " + unitBalance + "]";
	}	
	
}
