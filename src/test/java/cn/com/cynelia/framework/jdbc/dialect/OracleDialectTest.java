/*
 * Checks how OracleDialect wraps SQL for paging. A first page is limited with rownum alone. A page
 * with an offset uses a numbered inner query. A sort field is converted to its column name with
 * the direction in upper case. SQL that already uses ROWNUM is reported as not pageable.
 */
package cn.com.cynelia.framework.jdbc.dialect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OracleDialectTest {

	private final Dialect dialect = new OracleDialect();

	@Test
	public void pagesFirstRows() {
		assertEquals("select * from ( select * from t ) where rownum <= 5", dialect.getLimitString("select * from t", 0, 5));
	}

	@Test
	public void pagesWithOffsetAndKeepsForUpdateLast() {
		// The input is trimmed and its semicolon dropped, and "for update" is moved after the
		// wrapper; offset 10 with 5 rows gives rownum <= 15 and rownum_ > 10.
		assertEquals("select * from ( select row_limit.*, rownum rownum_ from ( select * from t ) row_limit where rownum <= 15 )"
				+ " where rownum_ >10 for update", dialect.getLimitString(" select * from t for update ;", 10, 5));
	}

	@Test
	public void sortsPageByColumnOfField() {
		assertEquals("select * from ( select * from (select * from t)sortOrder  order by USER_NAME DESC ) where rownum <= 5",
				dialect.getLimitString("select * from t;", 0, 5, "userName", "desc"));
		// Only the direction keyword reaches the SQL; text after it in the direction string is not
		// carried into the ORDER BY clause.
		assertTrue(dialect.getLimitString("select * from t", 0, 5, "userName", "asc; drop table t").contains("order by USER_NAME ASC ) where"));
	}

	@Test
	public void tellsWhetherSqlCanBePaged() {
		assertFalse(dialect.supportsLimit("select * from t where ROWNUM < 3"));
		assertTrue(dialect.supportsLimit("select * from t"));
		assertTrue(dialect.supportsLimitOffset());
	}
}
