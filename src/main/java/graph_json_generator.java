import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class graph_json_generator {
	public static void main(String[] args) {
		
	try {
		//Reading Input Text File
		if(args.length<1)
		{
			System.out.println("No Input file found");
			System.exit(1);
		}
		
		
		
		// Input path is the working directory plus the platform's file separator plus the first
		// argument with ".txt" appended, so "data" reads "<user.dir>/data.txt" on Linux.
		File f = new File(System.getProperty("user.dir")+File.separator+args[0]+".txt");
		BufferedReader br = new BufferedReader(new FileReader(f));
		String st="", tag="";
		String TagName, Value, TimeStamp;
		int day=1;
		String obj="";
		while ((st = br.readLine()) != null) {
			//A "TAG:<name>" line starts a new series and resets the day counter
			if(st.contains("TAG"))
				{
					String[] parts = st.split(":");
					tag = parts[1].trim();
					day=1;
				}
				else
				{
					 TagName = "\"TagName\":"+"\""+tag+"\""+",";
					 // Each value line gets the next January day: the first value after a TAG line
					 // is 1/1/2017, the third is 1/3/2017.
					 TimeStamp = "\"TimeStamp\": \"1/"+(day)+"/2017\",";
					 Value="\"Value\": "+"\""+st+"\"";
					 
					 // Every object ends with a comma so that objects can be joined without a
					 // separator check.
					 obj+="{"+TagName+TimeStamp+Value+"},";
					 day++;
				}

		}
		br.close();
		
		if(!obj.isEmpty())
			obj = obj.substring(0,obj.length()-1);	//Removing last comma
		
		//Creating a new empty JSON to store the complete JSON Array
		BufferedWriter writer = new BufferedWriter(new FileWriter("output.json"));
		// With no value lines, obj stays empty and the file holds "[]".
		writer.write("["+obj+"]");
		writer.close();
		System.out.println("JSON GENERATED");

	} catch (Exception e) {
		e.printStackTrace();
	}

	}

}
