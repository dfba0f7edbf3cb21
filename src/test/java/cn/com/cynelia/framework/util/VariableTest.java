/*
 * Checks that Variable converts upper-case underscore column names to camel-case field names and
 * back.
 */
package cn.com.cynelia.framework.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VariableTest {

	@Test
	public void convertsBetweenColumnAndFieldNames() {
		assertEquals("sepcGuid", Variable.camelCase("SEPC_GUID"));
		assertEquals("SEPC_GUID", Variable.dbCase("sepcGuid"));
	}
}
