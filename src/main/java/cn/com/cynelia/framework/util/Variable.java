/*
 * Converts names between upper-case underscore style and camel case, one character at a time.
 */
package cn.com.cynelia.framework.util;

/*
 * 变量命名的变更
 */
public class Variable {

	/**
	 * 数据库字段名转换驼峰命名
	 * SEPC_GUID --> sepcGuid
	 * @return String
	 */
	public static String camelCase(String dbCase) {
		String result = "";
		dbCase = dbCase.toLowerCase();
		for (int i = 0; i < dbCase.length(); i++) {
			char c = dbCase.charAt(i);
			// The underscore is dropped, and the next character is upper-cased and skipped.
			if ("_".equals(String.valueOf(c))) {
				result += (String.valueOf(dbCase.charAt(i + 1))).toUpperCase();
				i++;
			} else
				result += String.valueOf(c);
		}
		return result;
	}
	/**
	 * 驼峰命名转换数据库字段名
	 * sepcGuid --> SEPC_GUID
	 * @param camelCase
	 * @return
	 */
	public static String dbCase(String camelCase) {
		String result = "";
		for (int i = 0; i < camelCase.length(); i++) {
			char c = camelCase.charAt(i);
			// Each capital gets an underscore in front, so a leading capital yields a leading
			// underscore: Abc gives _ABC.
			if (Character.isUpperCase(c))
				result += "_" + String.valueOf(c);
			else
				result += String.valueOf(c).toUpperCase();
		}
		return result;
	}
}
