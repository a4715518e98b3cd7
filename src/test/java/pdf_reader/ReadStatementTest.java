/*
 * Job 1: reading a statement PDF into a pdfReaderDTO with Read_pdf.getobjectPdf.
 */
package pdf_reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import garvoVio.Identify_all_Emails;
import garvoVio.ReadSelectedpdf;
import pdfDTO.TransactionByDate;
import pdfDTO.folioDTO;
import pdfDTO.pdfReaderDTO;

/**
 * Checks Read_pdf.getobjectPdf against statements from Statements, comparing each field and each
 * transaction row through assertStatement. Other tests cover passwords, file extensions, open file
 * descriptors, e-mail extraction and the selected-area reader. Values are compared as trimmed text
 * joined by "|", so a null field shows as "null".
 */
public class ReadStatementTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void readsStatement() throws Exception {
		File pdf = Statements.statement(dir.newFile("statement.pdf"), null, "Kolkata", 2);
		// A null password is accepted for an unencrypted file.
		assertStatement(Read_pdf.getobjectPdf(pdf.getPath(), null), "Kolkata", 2);
	}

	@Test
	public void protectedStatement() throws Exception {
		File pdf = Statements.statement(dir.newFile("statement.pdf"), "secret", "Kolkata", 2);
		assertStatement(Read_pdf.getobjectPdf(pdf.getPath(), "secret"), "Kolkata", 2);
		// A wrong password does not throw; getobjectPdf returns a DTO whose fields are left null.
		pdfReaderDTO dto = Read_pdf.getobjectPdf(pdf.getPath(), "wrong");
		assertNull(dto.getName());
		assertNull(dto.getFoliodto());
	}

	@Test
	public void oneFolioOrNone() throws Exception {
		File pdf = Statements.statement(dir.newFile("statement.pdf"), null, "Kolkata", 1);
		assertStatement(Read_pdf.getobjectPdf(pdf.getPath(), null), "Kolkata", 1);
		pdf = Statements.statement(dir.newFile("none.pdf"), null, "Kolkata", 0);
		// With no folios the list is empty, not null, because assertStatement calls size() on it.
		assertStatement(Read_pdf.getobjectPdf(pdf.getPath(), null), "Kolkata", 0);
	}

	@Test
	public void upperCaseExtensionKeepsThePdf() throws Exception {
		File pdf = Statements.statement(dir.newFile("statement.PDF"), null, "Kolkata", 1);
		byte[] bytes = Files.readAllBytes(pdf.toPath());
		assertStatement(Read_pdf.getobjectPdf(pdf.getPath(), null), "Kolkata", 1);
		// Reading through the upper-case extension must leave the file's bytes unchanged on disk.
		assertArrayEquals(bytes, Files.readAllBytes(pdf.toPath()));
	}

	@Test
	public void readLeavesNoFileOpen() throws Exception {
		File pdf = Statements.statement(dir.newFile("statement.pdf"), null, "Kolkata", 2);
		Read_pdf.getobjectPdf(pdf.getPath(), null);
		// Garbage collection and finalization run first, so descriptors that the first read left
		// to finalizers are closed before the baseline is counted; /proc/self/fd exists only on
		// Linux.
		System.gc();
		System.runFinalization();
		int open = new File("/proc/self/fd").list().length;
		Read_pdf.getobjectPdf(pdf.getPath(), null);
		assertEquals(open, new File("/proc/self/fd").list().length);
	}

	@Test
	public void emailsStaySeparate() throws Exception {
		File pdf = Statements.pdf(dir.newFile("mails.pdf"), null, new String[] {"Email: a@example.com", "Alt: b@example.com"});
		// Two addresses on separate lines come back joined by ", ", not run together.
		assertEquals("a@example.com, b@example.com", new Identify_all_Emails().email_Identification(pdf));
	}

	@Test(expected = InvalidPasswordException.class)
	public void selectedAreaReportsAWrongPassword() throws Exception {
		File pdf = Statements.statement(dir.newFile("statement.pdf"), "secret", "Kolkata", 1);
		// readSelected takes only the file, so the password is set on the shared static field
		// first; the test passes only if InvalidPasswordException reaches this caller.
		PdfReaderOut.pass = "wrong";
		ReadSelectedpdf.readSelected(pdf);
	}

	@Test
	public void twoReadsKeepTheirOwnAddresses() throws Exception {
		File first = Statements.statement(dir.newFile("first.pdf"), null, "Kolkata", 1);
		File second = Statements.statement(dir.newFile("second.pdf"), null, "Pune", 1);
		// The first DTO is kept while a second file is read, so each read must build an address of
		// its own.
		pdfReaderDTO dto = Read_pdf.getobjectPdf(first.getPath(), null);
		assertStatement(Read_pdf.getobjectPdf(second.getPath(), null), "Pune", 1);
		assertStatement(dto, "Kolkata", 1);
	}

	private static void assertStatement(pdfReaderDTO dto, String city, int folios) {
		// The address lines are joined by commas in the DTO; trimming only strips whitespace
		// around the whole value.
		assertEquals("Ravi Kumar|01-Apr-2021|31-Mar-2022|12 Park Street,Flat 4B," + city
				+ ", West Bengal, 700016|ravi.kumar@example.com|9876543210", trimmed(dto.getName(), dto.getFromDate(),
						dto.getToDate(), dto.getAddress(), dto.getEmail(), dto.getMobileNo()));
		assertEquals(folios, dto.getFoliodto().size());
		for (int i = 1; i <= folios; i++) {
			folioDTO folio = dto.getFoliodto().get(i - 1);
			// For folio i the scheme is split from the product code at the hyphen, the advisor
			// comes from the parentheses, and the balances are 10i.500 and 19i.500.
			assertEquals("1234567" + i + " / 80|P0" + i + "RG|Alpha Fund " + i + " - Growth|ARN-10" + i
					+ "|ABCDE1234F|OK|OK|10" + i + ".500|19" + i + ".500", trimmed(folio.getFolioNo(),
							folio.getProductCode(), folio.getScheme(), folio.getAdvisor(), folio.getPanNO(),
							folio.getKycStatus(), folio.getPanStatus(), folio.getOpeningUnitBalance(),
							folio.getClosingUnitBalance()));
			List<TransactionByDate> rows = folio.getTransaction().getDate();
			// The load line is not a transaction, so each folio has four rows.
			assertEquals(4, rows.size());
			assertEquals("01-Apr-2021|Purchase|" + i + ",000.00|120.000|41.6667|220.500", row(rows.get(0)));
			// Amounts and units in parentheses come back with a leading minus sign.
			assertEquals("15-Jun-2021|Redemption|-1,000.00|-24.000|41.6667|196.500", row(rows.get(1)));
			// A row that has no numbers keeps null in every numeric column; stamp duty has only an
			// amount.
			assertEquals("20-Jul-2021|*** Address Updated from KYC ***|null|null|null|null", row(rows.get(2)));
			assertEquals("05-Aug-2021|Stamp Duty Reversal|-12.50|null|null|null", row(rows.get(3)));
		}
	}

	private static String row(TransactionByDate row) {
		return trimmed(row.getDateOfTransaction(), row.getTransactiondetail(), row.getAmount(), row.getUnits(),
				row.getPrice(), row.getUnitBalance());
	}

	private static String trimmed(Object... values) {
		String joined = "";
		for (Object value : values)
			joined += "|" + String.valueOf(value).trim();
		// Drops the leading bar; at least one value is needed, or substring(1) throws.
		return joined.substring(1);
	}
}
