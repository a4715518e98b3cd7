/*
 * Collects what is read for one folio of a statement: folio number, product code, scheme, advisor,
 * PAN number, PAN and KYC statuses, opening and closing unit balances, and its transactions. Every
 * value is kept as text. The transactions sit in a TransactionDTO, which in turn holds
 * TransactionByDate rows.
 */
package pdfDTO;

import java.io.Serializable;

public class folioDTO implements Serializable 
{
	private String folioNo;
	private String productCode;
	private String scheme;
	private String advisor;
	private String PanNO;
	private TransactionDTO transaction;
	private String panStatus;
	private String kycStatus;
	private String OpeningUnitBalance;
	private String ClosingUnitBalance;
	

	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getScheme() {
		return scheme;
	}
	public void setScheme(String scheme) {
		this.scheme = scheme;
	}
	public String getFolioNo() {
		return folioNo;
	}
	public void setFolioNo(String folioNo) {
		this.folioNo = folioNo;
	}
	public String getAdvisor() {
		return advisor;
	}
	public void setAdvisor(String advisor) {
		this.advisor = advisor;
	}
	public String getPanNO() {
		return PanNO;
	}
	/**
	 * The parameter differs from the capitalised field in case, so nothing shadows the field and
	 * no this qualifier is needed.
	 */
	public void setPanNO(String panNO) {
		PanNO = panNO;
	}
	public String getPanStatus() {
		return panStatus;
	}
	public void setPanStatus(String panStatus) {
		this.panStatus = panStatus;
	}
	public String getKycStatus() {
		return kycStatus;
	}
	public void setKycStatus(String kycStatus) {
		this.kycStatus = kycStatus;
	}
	public TransactionDTO getTransaction() {
		return transaction;
	}
	public void setTransaction(TransactionDTO transaction) {
		this.transaction = transaction;
	}
	
	public String getOpeningUnitBalance() {
		return OpeningUnitBalance;
	}
	public void setOpeningUnitBalance(String openingUnitBalance) {
		OpeningUnitBalance = openingUnitBalance;
	}
	public String getClosingUnitBalance() {
		return ClosingUnitBalance;
	}
	public void setClosingUnitBalance(String closingUnitBalance) {
		ClosingUnitBalance = closingUnitBalance;
	}
	/**
	 * Prints under the label schemeDTO and nests TransactionDTO's toString, which prints each
	 * TransactionByDate in turn, so one call shows the whole folio with all its rows.
	 */
	@Override
	public String toString() {
		return "schemeDTO= [folioNo= " + folioNo + ", productCode= " + productCode + ", scheme= "
				+ scheme + ", advisor= " + advisor + ", PanNO= " + PanNO + ", transaction= "
				+ transaction + ", panStatus= " + panStatus + ", kycStatus= "+ kycStatus + ", OpeningUnitBalance= "
						+ OpeningUnitBalance + ", ClosingUnitBalance= " + ClosingUnitBalance +"]";
	}	
}
