/*
 * One country row of the table; a row whose numbers fail to parse gets a vsl and voly of 1.
 */
package economic.model.entities.vslvoly;

public class CountryVSLVOLYEntity {

	public String country;
	public double vsl;
	public double voly;
	
	public CountryVSLVOLYEntity() {}
	
	public CountryVSLVOLYEntity(String country, double vsl, double voly) {
		this.country = country;
		this.vsl = vsl;
		this.voly = voly;
	}
}
