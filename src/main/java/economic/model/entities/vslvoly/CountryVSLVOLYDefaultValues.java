/*
 * Answers country lookups against the VSL and VOLY rows that a CoutryVSLVOLYRepository has already
 * read. Both value getters take the first row whose country matches exactly. When no row matches
 * they throw InstanceNotFoundException, which the impact calculator turns into a null result.
 */
package economic.model.entities.vslvoly;

import economic.model.defaultValues.repos.CoutryVSLVOLYRepository;

import java.util.List;
import java.util.stream.Collectors;

import javax.management.InstanceNotFoundException;

public class CountryVSLVOLYDefaultValues {
	
	private List<CountryVSLVOLYEntity> defaults;
	
	public CountryVSLVOLYDefaultValues(CoutryVSLVOLYRepository repo) {
		defaults = repo.getTableEntries();
	}
	
	public List<String> getCountries() {
		return defaults.stream().map(e -> {return e.country;}).collect(Collectors.toList()); 
		}
	
	/**
	 * Keeps the table's order, not the argument's: for table [A, B, C] and countries [C, A] it
	 * returns [A, C], and countries missing from the table are dropped.
	 */
	public List<String> getCountriesInList(List<String> countries){
		return getCountries().stream().filter(c -> countries.contains(c)).collect(Collectors.toList());
	}
	
	
	/**
	 * Matching uses equals, so case and spacing must match the file's first column exactly, and a
	 * null country finds nothing and throws; getVOLYForCountry works the same way but returns
	 * voly.
	 */
	public double getVSLForCountry(String country) throws InstanceNotFoundException{
		List<CountryVSLVOLYEntity> entitiesForCountry = defaults.stream().filter(e -> e.country.equals(country)).collect(Collectors.toList());
		if(entitiesForCountry == null || entitiesForCountry.size() == 0) {
			throw new InstanceNotFoundException();
		}else {
			return entitiesForCountry.get(0).vsl;
		}
	}
	
	public double getVOLYForCountry(String country) throws InstanceNotFoundException{
		List<CountryVSLVOLYEntity> entitiesForCountry = defaults.stream().filter(e -> e.country.equals(country)).collect(Collectors.toList());
		if(entitiesForCountry == null || entitiesForCountry.size() == 0) {
			throw new InstanceNotFoundException();
		}else {
			return entitiesForCountry.get(0).voly;
		}
	}
	


}
