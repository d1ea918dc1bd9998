package es.cybera.software.validator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.validator.Field;
import org.apache.commons.validator.Validator;
import org.apache.commons.validator.ValidatorException;
import org.apache.commons.validator.ValidatorResources;
import org.apache.commons.validator.ValidatorResult;
import org.apache.commons.validator.ValidatorResults;
import org.springframework.util.ClassUtils;
import org.xml.sax.SAXException;

/**
 * Lanza las validaciones definidas en validation.xml sobre un bean. El
 * formulario que se utiliza es el que tiene el nombre de la clase del bean,
 * por ejemplo "Cliente".
 */
public class ValidatorTool {

	private static final String VALIDATION_FILE = "validation.xml";

	private ValidatorResources resources;

	/**
	 * Prefijo que se pone delante de cada mensaje al mostrarlos.
	 */
	private String hyphen;

	public ValidatorTool() throws IOException, SAXException {
		InputStream is = ValidatorTool.class.getClassLoader().getResourceAsStream(VALIDATION_FILE);
		try {
			resources = new ValidatorResources(is);
		} finally {
			is.close();
		}
	}

	/**
	 * Valida el bean.
	 * 
	 * @param bean bean a validar
	 * @return los mensajes de las validaciones que no se cumplen, o null si se
	 *         cumplen todas
	 */
	public String[] perform(Object bean) {
		Validator validator = new Validator(resources, ClassUtils.getShortName(bean.getClass()));
		validator.setParameter(Validator.BEAN_PARAM, bean);
		ValidatorResults results;
		try {
			results = validator.validate();
		} catch (ValidatorException e) {
			throw new RuntimeException(e);
		}
		List msgs = new ArrayList();
		Iterator properties = results.getPropertyNames().iterator();
		while (properties.hasNext()) {
			ValidatorResult result = results.getValidatorResult((String) properties.next());
			Field field = result.getField();
			Iterator actions = result.getActions();
			while (actions.hasNext()) {
				String action = (String) actions.next();
				if (!result.isValid(action)) {
					String msg = field.getMsg(action);
					msgs.add(msg != null ? msg : resources.getValidatorAction(action).getMsg());
				}
			}
		}
		return msgs.isEmpty() ? null : (String[]) msgs.toArray(new String[msgs.size()]);
	}

	public String getHyphen() {
		return hyphen;
	}

	public void setHyphen(String hyphen) {
		this.hyphen = hyphen;
	}
}
