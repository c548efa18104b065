/*
 * Reads a semicolon-separated table of country, VSL and VOLY values into a list as soon as it is
 * constructed. The first line is a header and is skipped, and each later line becomes one entity,
 * in file order. getTableEntries hands out that same list.
 */
package economic.model.defaultValues.repos;

import economic.model.entities.vslvoly.CountryVSLVOLYEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CoutryVSLVOLYRepository {

	
	private List<CountryVSLVOLYEntity> tableEntries = new ArrayList<>();
	private final File file;
	
	public CoutryVSLVOLYRepository(File defaultsFile) throws IOException {
		this.file = defaultsFile;
		init();
	}
	
	/**
	 * Calling init again appends a second copy of every row to the same list.
	 */
	public void init() throws IOException {
		
		BufferedReader br = new BufferedReader(new FileReader(file));
		String nextLine = br.readLine();
		String[] headerLine = nextLine.split(";");
		nextLine = br.readLine();
		while (nextLine != null) {
			String[] line = nextLine.split(";");
			CountryVSLVOLYEntity lineValues;
			try {
				lineValues = new CountryVSLVOLYEntity(line[0], Double.parseDouble(line[1]), Double.parseDouble(line[2]));
			}catch(NumberFormatException nfe) {
				// A field that does not parse as a number sets both values to 1 for that country;
				// for example, a row with a blank VSL field gets vsl 1 and voly 1.
				lineValues = new CountryVSLVOLYEntity(line[0], 1, 1);
			}
			tableEntries.add(lineValues);
			nextLine = br.readLine();

		}
		br.close();

	}
	
	
	public List<CountryVSLVOLYEntity> getTableEntries(){
		return tableEntries;
	}
	
}
