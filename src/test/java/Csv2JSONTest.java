/*
 * Tests the CSV-to-marker converter by redirecting standard output to a buffer, running its main
 * on a temporary CSV, and comparing the captured text with expected Markers.insert blocks; the
 * original stream is restored after each test.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class Csv2JSONTest {
	private final PrintStream out = System.out;

	@After
	public void restore(){
		System.setOut(out);
	}

	private static String run(String path){
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		Csv2JSON.main(new String[]{path});
		return buf.toString();
	}

	private static String block(String name, String street, String city, String zip, String foods, String hours, String org){
		return "Markers.insert({\n\tname:\"" + name + "\",\n\tstreet:\"" + street + "\",\n\tcity:\"" + city + "\",\n\tstate:\"CA\",\n\tzipCode:\"" + zip
			+ "\",\n\tfoods:\"" + foods + "\",\n\thours:\"" + hours + "\",\n\torgID:\"" + org + "\"\n});\n";
	}

	@Test
	public void printsOneBlockPerRow() throws Exception{
		File csv = File.createTempFile("sites", ".csv");
		csv.deleteOnExit();
		FileWriter w = new FileWriter(csv);
		// Columns map as orgID 1, name 2, street 4, city 5, zip 6, hours 8, foods 9; columns 0 and
		// 3 never reach the output, state is always CA, and an empty street stays empty.
		w.write("7,O1,Bank One,NV,1 Main St,Fresno,93701,x,9-5,Bread\n,O2,Bank Two,NV,2 Oak Ave,Clovis,93611,x,Mon,Rice\n3,O3,Bank Three,NV,,Madera,93637,x,Tue,Beans\n");
		w.close();
		assertEquals(block("Bank One", "1 Main St", "Fresno", "93701", "Bread", "9-5", "O1")
			+ block("Bank Two", "2 Oak Ave", "Clovis", "93611", "Rice", "Mon", "O2")
			+ block("Bank Three", "", "Madera", "93637", "Beans", "Tue", "O3"), run(csv.getPath()));
	}

	@Test
	public void missingFilePrintsNothing(){
		// A path inside a nonexistent directory must print nothing to standard output.
		assertEquals("", run(new File("no-such-dir", "missing.csv").getPath()));
	}
}
