/*
 * Wraps one folio's list of transaction rows; the setter stores the caller's list itself, so later
 * changes to that list show here too.
 */
package pdfDTO;

import java.util.List;

public class TransactionDTO {


	private List<TransactionByDate> date;

	public List<TransactionByDate> getDate() {
		return date;
	}

	public void setDate(List<TransactionByDate> date) {
		this.date = date;
	}

	@Override
	public String toString() {
		return "TransactionDTO= [data= " + date + "]";
	}	
	
}
