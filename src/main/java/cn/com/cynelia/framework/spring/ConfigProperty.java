/*
 * Extends Spring's placeholder configurer so that it also keeps every loaded property in a static
 * map, with each value re-decoded into the configured charset. The static get method reads values
 * from that map by key.
 */
package cn.com.cynelia.framework.spring;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanInitializationException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

public class ConfigProperty extends PropertyPlaceholderConfigurer {

	private static Map<String, Object>	ctxPropertiesMap;

	private String	charsetName;

	@Override
	protected void processProperties(ConfigurableListableBeanFactory beanFactoryToProcess, Properties props) throws BeansException {
		super.processProperties(beanFactoryToProcess, props);
		ctxPropertiesMap = new HashMap<String, Object>();
		try {
			for (Object key : props.keySet()) {

				String keyStr = key.toString();

				String charset = charsetName==null ? "UTF-8" : charsetName;

				// Example: a UTF-8 file read as ISO-8859-1 turns each byte into one char. Encoding
				// back to ISO-8859-1 restores those bytes, and decoding them as UTF-8 gives the
				// intended text.
				String value = new String(props.getProperty(keyStr).getBytes("ISO8859-1"),charset);

				ctxPropertiesMap.put(keyStr, value);
			}
		} catch (Exception e) {
			throw new BeanInitializationException("属性值转换失败:" + e, e);
		}
	}


	/**
	 * Returns an empty string for unknown keys. The map exists only after processProperties has
	 * run.
	 */
	public static String get(String name) {
		Object value = ctxPropertiesMap.get(name);
		return value == null ? "" : value.toString();
	}


	public void setCharsetName(String charsetName) {
		this.charsetName = charsetName;
	}
}
