package es.cybera.software;

import es.cybera.software.daos.AmortizacionDAO;
import es.cybera.software.daos.ClienteDAO;
import es.cybera.software.daos.FacturaDAO;
import es.cybera.software.daos.LineaAmortizacionDAO;
import es.cybera.software.daos.LineaFacturaDAO;
import es.cybera.software.delegates.ClienteDelegate;
import es.cybera.software.services.FacturaService;
import es.cybera.software.validator.ValidatorTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * <p>
 * Simple implementation of the manager Bean pattern. This class provides access
 * to DAOs and other services.
 * </p>
 *
 *
 */
public class ApplicationManager {
	private static final Logger logger = Logger.getLogger(ApplicationManager.class);

	/**
	 * Read once when the class loads, so changing the log level at runtime does not change this
	 * flag.
	 */
	private static final boolean DEBUG = logger.isDebugEnabled();

	/**
	 * <p>
	 * Spring config file to be loaded.
	 * </p>
	 */
	private static final String SPRING_CONFIG_FILE = "applicationContext.xml";

	/**
	 * <p>
	 * Spring application context from which to load beans.
	 * </p>
	 */
	private static ApplicationContext appContext = new ClassPathXmlApplicationContext(SPRING_CONFIG_FILE);

	/**
	 * <p>
	 * Singleton instance of the ApplicationManager.
	 * </p>
	 */
	private static ApplicationManager instance;

	/**
	 * Public no-arg constructor so the Spring context can create the "applicationManager" bean
	 * that getManager returns.
	 */
	public ApplicationManager() {
	}

	/**
	 * <p>
	 * Returns the ApplicationManager bean from the application context.
	 * </p>
	 *
	 * @return ApplicationManager
	 */
	public static ApplicationManager getManager() {
		// Every getter here looks the bean up by name on each call and casts it. A bean of another
		// type under that name fails with ClassCastException.
		return (ApplicationManager) appContext.getBean("applicationManager");
	} 
	
	/**
	 * <p>
	 *	Return the FacturaDAO bean from the application context.
	 * </p>
	 * 
	 * @return FacturaDAO
	 */
	public FacturaDAO getFacturaDAO(){
		return (FacturaDAO) appContext.getBean("facturaDAO");
	}
	
	/**
	 * <p>
	 *	Return the LineaFacturaDAO bean from the application context.
	 * </p>
	 * 
	 * @return LineaFacturaDAO
	 */
	public LineaFacturaDAO getLineaFacturaDAO() {
		return (LineaFacturaDAO) appContext.getBean("lineaFacturaDAO");
	}
	
	
	/**
	 * <p>
	 *	Return the AmortizacionDAO bean from the application context.
	 * </p>
	 * 
	 * @return AmortizacionDAO
	 */
	public AmortizacionDAO getAmortizacionDAO() {
		return (AmortizacionDAO) appContext.getBean("amortizacionDAO");
	}
	
	/**
	 * <p>
	 *	Return the LineaAmortizacionDAO bean from the application context.
	 * </p>
	 * 
	 * @return LineaAmortizacionDAO
	 */
	public LineaAmortizacionDAO getLineaAmortizacionDAO() {
		return (LineaAmortizacionDAO) appContext.getBean("lineaAmortizacionDAO");
	}
	
	/**
	 * <p>
	 *	Return the ClienteDAO bean from the application context.
	 * </p>
	 * 
	 * @return ClienteDAO
	 */
	public ClienteDAO getClienteDAO() {
		return (ClienteDAO) appContext.getBean("clienteDAO");
	}
	
	/**
	 * <p>
	 * Returns the context bean from the application context.
	 * </p>
	 * 
	 * @return the context instance
	 */
	public Context getContext() {
		return (Context) appContext.getBean("context");
	}
	
	/**
	 * <p>
	 *	Return the "facturaService" bean from the application context.
	 * </p>
	 * 
	 * @return FacturaService
	 */
	public FacturaService getFacturaService(){
		return (FacturaService) appContext.getBean("facturaService");
	}
	
	
	/**
	 * <p>
	 *	Return the Validator bean from the application context.
	 * </p>
	 * 
	 * @return ValidatorTool
	 */
	public ValidatorTool getValidatorTool() {
		return (ValidatorTool) appContext.getBean("validator");
	}
	
	/**
	 * Returns an empty list, never null, when the validator reports no messages.
	 */
	public List validate(Object bean) {
		List result = new ArrayList();
		// The validator comes from the context's "applicationManager" bean, not from this
		// instance.
		ApplicationManager appMan = ApplicationManager.getManager();
		ValidatorTool validatorTool = appMan.getValidatorTool();		
		String[] msgs = validatorTool.perform(bean);
		if (msgs != null) {
			result
					.addAll(Arrays.asList(msgs));
		}

		return result;
	}
	
	public ClienteDelegate getClienteDelegate(){
		// This bean name starts with a capital letter, unlike the others, and must match the
		// Spring config exactly.
		return (ClienteDelegate) appContext.getBean("ClienteDelegate");
	}
	
	public String constructValidationString(List list) {		
		// Joins the messages using the validator's hyphen as a prefix and a newline as the
		// separator.
		return Messages.getStrings(getValidatorTool().getHyphen(), list, "\n");		
	}
}
