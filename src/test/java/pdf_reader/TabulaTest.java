/*
 * Job 6: RenriMex.Tabula runs the Tabula jar through cmd.exe, here the stand-ins of stubs/, which
 * the build hands the test through PATH and CMD_DRIVE_C.
 */
package pdf_reader;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import RenriMex.Tabula;

/**
 * Checks that Tabula.tabula_Extraction turns a statement PDF at a fixed path into a CSV. The test
 * builds that folder tree under the directory named by CMD_DRIVE_C and copies in the jar from the
 * directory in the basedir property. It then writes a two-folio statement, runs the tool and reads
 * back the CSV.
 */
public class TabulaTest {

	@Test
	public void writesTheStatementsTablesToCsv() throws Exception {
		File folder = new File(System.getenv("CMD_DRIVE_C"), "Users/user/PDF READER/tabulacheck");
		File jar = new File(folder, "script/tabula-0.9.2-jar-with-dependencies.jar");
		File pdf = new File(folder, "data/pdf/samplestatement.pdf");
		File csv = new File(folder, "data/csv/samplestatement.csv");
		for (File file : new File[] {jar, pdf, csv})
			Files.createDirectories(file.getParentFile().toPath());
		// Removing the old CSV ensures that the assertions see only this run's output.
		Files.deleteIfExists(csv.toPath());
		Files.copy(new File(System.getProperty("basedir"), "stubs/tabula/target/" + jar.getName()).toPath(),
				jar.toPath(), REPLACE_EXISTING);
		Statements.statement(pdf, null, "Kolkata", 2);
		Statements.console(() -> new Tabula().tabula_Extraction());
		String rows = new String(Files.readAllBytes(csv.toPath()));
		assertTrue(rows, rows.contains("Folio No: 12345672 / 80 PAN: ABCDE1234F KYC: OK PAN: OK"));
		// This row is quoted in the CSV because it contains a comma.
		assertTrue(rows, rows.contains("\"15-Jun-2021 Redemption (1,000.00) (24.000) 41.6667 196.500\""));
	}
}
