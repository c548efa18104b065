/*
 * Declares the economic calculation settings as a JAXB root element, adding nothing to what it
 * inherits.
 */
package economic.model.calculation.methods;

import javax.xml.bind.annotation.XmlRootElement;

import org.who.airqplus.economic.model.EconomicAbstractCalculationConfiguration;

@XmlRootElement
public class EconomicCalcConfig  extends EconomicAbstractCalculationConfiguration {

	public EconomicCalcConfig() {
		super();
	}

	
	
}
