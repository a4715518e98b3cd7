/*
 * Collects what is read from one statement: the investor's name, the statement period, address,
 * e-mail and mobile number, and one folioDTO for each folio. Every value is kept as text.
 */
package pdfDTO;

import java.io.Serializable;
import java.util.List;

public class pdfReaderDTO implements Serializable 
{
	private String name;
	private String fromDate;
	private String toDate;
	private StringBuffer address;
	private String email;
	private String mobileNo;
	private List<folioDTO> foliodto;
	

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	public StringBuffer getAddress() {
		return address;
	}
	public void setAddress(StringBuffer address) {
		this.address = address;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getMobileNo() {
		return mobileNo;
	}
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	public List<folioDTO> getFoliodto() {
		return foliodto;
	}
	public void setFoliodto(List<folioDTO> foliodto) {
		this.foliodto = foliodto;
	}
	/**
	 * Prints the statement's own fields, then each folioDTO with its transactions.
	 */
	@Override
	public String toString() {
		return "pdfReaderDTO= [name= " + name + ", fromDate= " + fromDate + ", toDate= " + toDate
				+ ", address= " + address + ", email= " + email + ", mobileNo= " + mobileNo
				+ ", foliodto= " + foliodto + "]";
	}	
}
