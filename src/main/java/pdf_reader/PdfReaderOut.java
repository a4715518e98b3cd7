/*
 * Builds a pdfReaderDTO from a statement PDF by calling separate extractors for the name, address,
 * email, mobile number and folio data, then prints the result. pdfObject first loads the file with
 * no password, and an IOException sends it to a second pass that reloads with the given password
 * and repeats the same extraction. The password is also stored in the static field pass, which
 * other readers such as ReadSelectedpdf use when they must open the file themselves. That field is
 * shared by every caller, and the last call wins. If the second pass fails too, an empty DTO is
 * returned.
 */
package pdf_reader;

import RenriMex.FetchAllImportantData;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.xml.sax.SAXException;

import pdfDTO.TransactionByDate;
import pdfDTO.TransactionDTO;
import pdfDTO.folioDTO;
import pdfDTO.pdfReaderDTO;

import garvoVio.ClosingList;
import garvoVio.Identify_All_FolioNos;
import garvoVio.Identify_All_PhNo;
import garvoVio.Identify_all_Emails;
import garvoVio.OpeningList;

public class PdfReaderOut {

	/**
	 * Set at the start of each pdfObject call and read elsewhere as the password for the current
	 * file; it holds whatever the most recent call passed in.
	 */
	public static String pass;

	public pdfReaderDTO pdfObject(String fileName, String pass1) throws SAXException, JAXBException {

		System.out.println("\n");
		System.out.println("................WELCOME TO THE AUTOMATED PDF READER APPLICATION..................\n\n");

		File file = new File(fileName);
		String NameOfPerson = " ";
		String mobNo = "";
		String emailId = "";
		pass = pass1;

		List<folioDTO> folioDto = new ArrayList<>();

		pdfReaderDTO pdfReader = new pdfReaderDTO();

		List<String> closing = new ArrayList<>();
		List<String> opening = new ArrayList<>();
		List<String> folios = new ArrayList<>();
		// Each name selects one branch in the loop below, and the list fixes the order in which
		// the extractors run.
		List<String> listOfItemToFind = new ArrayList<String>(
				Arrays.asList("Name", "Address", "emailId", "mobNo", "Folio"));

		// checking for encrypted PDF
		try {
			// The load is only a probe: an IOException from it, or from anything later in this
			// block, is treated as password protection. Jackson's JsonProcessingException is also
			// an IOException, so a serialization failure lands there too.
			PDDocument document = PDDocument.load(file);
			// The page count is passed on to the opening and closing balance readers.
			int count = document.getNumberOfPages();
			document.close();
			// Name And Address
			for (String s1 : listOfItemToFind) {
				if (s1.equals("Name")) {
					FetchAllImportantData Name = new FetchAllImportantData();
					Name.fetchAllData(file, s1);
					// The name and the dates are taken from static fields of FetchAllImportantData
					// after fetchAllData runs, not from the instance.
					NameOfPerson = FetchAllImportantData.name;
					pdfReader.setName(NameOfPerson);
					pdfReader.setFromDate(FetchAllImportantData.fromdate);
					pdfReader.setToDate(FetchAllImportantData.todate);

				}
				if (s1.equals("Address")) {
					FetchAllImportantData address = new FetchAllImportantData();
					address.fetchAllData(file, s1);
					pdfReader.setAddress(FetchAllImportantData.address);
				}
				// Email-id
				if (s1.equals("emailId")) {
					Identify_all_Emails email1 = new Identify_all_Emails();
					emailId = email1.email_Identification(file);
					pdfReader.setEmail(emailId);

				}

				// Mobile Number
				if (s1.equals("mobNo")) {
					Identify_All_PhNo phn1 = new Identify_All_PhNo();
					mobNo = phn1.identify_Phonenumbers(file);
					pdfReader.setMobileNo(mobNo);

				}

				if (s1.equals("Folio")) {
					FetchAllImportantData wordSearch = new FetchAllImportantData();
					wordSearch.fetchAllData(file, s1);

					ClosingList closingBalance = new ClosingList();
					closing.addAll(closingBalance.closingUnitBalance(fileName, count));

					OpeningList openingBalance = new OpeningList();
					opening.addAll(openingBalance.openingUnitBalance(fileName, count));

					folios.addAll(Identify_All_FolioNos.folioNoList(file));
					// Everything is matched by folio position: for folio i the code reads entry i
					// of every wordSearch list and of opening and closing. With folios F1 and F2,
					// F2 gets transactionDate.get(1), product.get(1), opening.get(1) and
					// closing.get(1). Any of those lists shorter than folios raises
					// IndexOutOfBoundsException, which the IOException handler does not catch.
					for (int i = 0; i < folios.size(); i++) {
						folioDTO filedto = new folioDTO();
						List<TransactionByDate> transactionDates = new ArrayList<TransactionByDate>();
						// The number of transactions for a folio comes from its date list, so the
						// detail, amount, units, price and balance lists must have at least as
						// many entries.
						int length = wordSearch.transactionDate.get(i).size();
						
						for (int j = 0; j < length; j++) {
							TransactionByDate transactionByDate = new TransactionByDate();
							transactionByDate.setDateOfTransaction(wordSearch.transactionDate.get(i).get(j));
							transactionByDate.setTransactiondetail(wordSearch.transactionDetail.get(i).get(j));
							transactionByDate.setAmount(wordSearch.transactionAmount.get(i).get(j));
							transactionByDate.setUnits(wordSearch.transactionUnits.get(i).get(j));
							transactionByDate.setPrice(wordSearch.transactionPrice.get(i).get(j));
							transactionByDate.setUnitBalance(wordSearch.transactionUnitBalance.get(i).get(j));
							transactionDates.add(transactionByDate);
						}
						TransactionDTO transaction = new TransactionDTO();
						transaction.setDate(transactionDates);
						filedto.setFolioNo(folios.get(i));
						filedto.setProductCode(wordSearch.product.get(i));
						filedto.setAdvisor(wordSearch.advisor.get(i));
						filedto.setScheme(wordSearch.scheme.get(i));
						filedto.setKycStatus(wordSearch.kycStatus.get(i));
						filedto.setPanStatus(wordSearch.panStatus.get(i));
						filedto.setOpeningUnitBalance(opening.get(i));
						filedto.setClosingUnitBalance(closing.get(i));
						filedto.setTransaction(transaction);
						// The same PAN value is put on every folio.
						filedto.setPanNO(wordSearch.panNo);
						folioDto.add(filedto);
					}

				}

			}
			pdfReader.setFoliodto(folioDto);
			String pdfReaderText = pdfReader.toString();
			ObjectMapper mapper = new ObjectMapper();
			// The DTO's toString text is serialized, so the output is one quoted JSON string with
			// escaped characters, not a JSON object of its fields.
			String jsonString = mapper.writeValueAsString(pdfReaderText);
			System.out.println(jsonString);
			System.out.println("Name : " + NameOfPerson);
			System.out.println("Mob No : " + mobNo);
			System.out.println("Email : " + emailId);
			System.out.println("closing :" + closing);
			System.out.println("opening :" + opening);

			System.out.println("folios :" + folios);
		} catch (IOException e) {

			System.out.println("!!!!!! IT IS FOUND TO BE PASSWORD PROTECTED !!!!!!!\n");

			System.out.println("Enter the password");

			// This branch reloads with the given password and repeats the extraction. The closing,
			// opening, folios and folioDto lists are not cleared, so any entries added before the
			// first pass failed stay in front of the new ones. The helpers still get the file
			// path, not this decrypted document.
			try (PDDocument document = PDDocument.load(file, pass1)) {
				// Tells PDFBox to drop encryption if this document is saved; the document stays
				// open until the try block ends.
				document.setAllSecurityToBeRemoved(true);
				int count = document.getNumberOfPages();
				for (String s1 : listOfItemToFind) {

					if (s1.equals("Name")) {
						FetchAllImportantData Name = new FetchAllImportantData();
						Name.fetchAllData(file, s1);
						NameOfPerson = FetchAllImportantData.name;
						pdfReader.setName(NameOfPerson);
						pdfReader.setFromDate(FetchAllImportantData.fromdate);
						pdfReader.setToDate(FetchAllImportantData.todate);

					}
					if (s1.equals("Address")) {
						FetchAllImportantData address = new FetchAllImportantData();
						address.fetchAllData(file, s1);
						pdfReader.setAddress(FetchAllImportantData.address);
					}
					// Email-id
					if (s1.equals("emailId")) {
						Identify_all_Emails email1 = new Identify_all_Emails();
						emailId = email1.email_Identification(file);
						pdfReader.setEmail(emailId);

					}

					// Mobile Number
					if (s1.equals("mobNo")) {
						Identify_All_PhNo phn1 = new Identify_All_PhNo();
						mobNo = phn1.identify_Phonenumbers(file);
						pdfReader.setMobileNo(mobNo);

					}

					if (s1.equals("Folio")) {
						FetchAllImportantData wordSearch = new FetchAllImportantData();
						
						wordSearch.fetchAllData(file, s1);

						ClosingList closingBalance = new ClosingList();
						closing.addAll(closingBalance.closingUnitBalance(fileName, count));

						OpeningList openingBalance = new OpeningList();
						opening.addAll(openingBalance.openingUnitBalance(fileName, count));

						folios.addAll(Identify_All_FolioNos.folioNoList(file));
						for (int i = 0; i < folios.size(); i++) {
							folioDTO filedto = new folioDTO();
							List<TransactionByDate> transactionDates = new ArrayList<TransactionByDate>();
							int length = wordSearch.transactionDate.get(i).size();
							for (int j = 0; j < length; j++) {
								TransactionByDate transactionByDate = new TransactionByDate();
								transactionByDate.setDateOfTransaction(wordSearch.transactionDate.get(i).get(j));
								transactionByDate.setTransactiondetail(wordSearch.transactionDetail.get(i).get(j));
								transactionByDate.setAmount(wordSearch.transactionAmount.get(i).get(j));
								transactionByDate.setUnits(wordSearch.transactionUnits.get(i).get(j));
								transactionByDate.setPrice(wordSearch.transactionPrice.get(i).get(j));
								transactionByDate.setUnitBalance(wordSearch.transactionUnitBalance.get(i).get(j));
								transactionDates.add(transactionByDate);
							}
							TransactionDTO transaction = new TransactionDTO();
							transaction.setDate(transactionDates);
							filedto.setFolioNo(folios.get(i));
							filedto.setProductCode(wordSearch.product.get(i));
							filedto.setAdvisor(wordSearch.advisor.get(i));
							filedto.setScheme(wordSearch.scheme.get(i));
							filedto.setKycStatus(wordSearch.kycStatus.get(i));
							filedto.setPanStatus(wordSearch.panStatus.get(i));

							filedto.setOpeningUnitBalance(opening.get(i));
							filedto.setClosingUnitBalance(closing.get(i));
							filedto.setTransaction(transaction);
							filedto.setPanNO(wordSearch.panNo);
							folioDto.add(filedto);
						}

					}
				
				}

				pdfReader.setFoliodto(folioDto);
				String pdfReaderText = pdfReader.toString();
				ObjectMapper mapper = new ObjectMapper();
				String jsonString = mapper.writeValueAsString(pdfReaderText);
				System.out.println(jsonString);
				System.out.println("Name : " + NameOfPerson);
				System.out.println("Mob No : " + mobNo);
				System.out.println("Email : " + emailId);
				System.out.println("closing :" + closing);
				System.out.println("opening :" + opening);
				System.out.println("folios :" + folios);
				System.out.println(pdfReader.toString());

				
			} catch (IOException ex) {
				// Anything set on the DTO during either attempt is discarded here.
				System.err.println("Exception while trying to read pdf document - " + ex);
				pdfReader = new pdfReaderDTO();
			}
		}
		
		// If the password branch fails too, the returned object is empty.
		return pdfReader;
	}
}
