import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

//A simple program that strips a CSV file to it's needed values and outputs
//JSON output

public class Csv2JSON {
	public static void main(String[] args){
		String path = args.length > 0 ? args[0] : "/home/sampleuser/workspace/Test/src/data.csv";
		readCSV(path);
	}
	//Reads each line of the CSV file
	public static void readCSV(String path){
		String total = readFile(path);
		if(total == null){
			return;
		}
		// Rows with fewer fields than read below throw NoSuchElementException; a header row is
		// printed like data.
		for(int i = 0; i < total.split("\n").length; i++){
			StringTokenizer st = new FieldTokenizer(total.split("\n")[i]);
			// FieldTokenizer drops a leading comma, so a row starting with a comma loses its first
			// column; only otherwise is the leading column dropped to line up org.
			if(!total.split("\n")[i].startsWith(",")){
				st.nextToken();
			}
			String org = st.nextToken();
			String name = st.nextToken();
			st.nextToken();
			String street = st.nextToken();
			String city = st.nextToken();
			String zip = st.nextToken();
			st.nextToken();
			String hours = st.nextToken();
			String foods = st.nextToken();
			
			System.out.println("Markers.insert({");
			System.out.println("	name:" + "\"" + name + "\",");
			System.out.println("	street:" + "\"" + street + "\",");
			System.out.println("	city:" + "\"" + city + "\",");
			// State is always written as CA, whatever the row holds.
			System.out.println("	state:" + "\"CA\",");
			System.out.println("	zipCode:" + "\"" + zip + "\",");
			System.out.println("	foods:" + "\"" + foods + "\",");
			System.out.println("	hours:" + "\"" + hours + "\",");
			System.out.println("	orgID:" + "\"" + org + "\"");
			System.out.println("});");
		}
	}
	//Splits a row at its commas like StringTokenizer, but keeps the empty fields after the first
	public static class FieldTokenizer extends StringTokenizer{
		public FieldTokenizer(String row){
			//The commas come back as tokens; the one added at the end closes the last field
			super((row.startsWith(",") ? row.substring(1) : row) + ",", ",", true);
		}
		//Returns the next field, "" if it is empty, escaped for a JavaScript string
		public String nextToken(){
			String field = super.nextToken();
			if(field.equals(",")){
				return "";
			}
			super.nextToken();
			return field.replace("\\", "\\\\").replace("\"", "\\\"");
		}
	}
	//Reads a text file into a string, or returns null if it can't be read
	public static String readFile(String path){
		BufferedReader txt;
		String total = "";
		try {
			txt = new BufferedReader(new FileReader(path));
			String line;
			while((line = txt.readLine()) != null){
				// Every line gets a trailing newline, so splitting on "\n" yields exactly one
				// entry per line read.
				total += line + "\n";
			}
			txt.close();
		} catch (IOException e) {
			e.printStackTrace();
			// Null tells readCSV to print nothing.
			return null;
		}
		return total;
	}
}
