/*
 * Checks that JqGridEntity turns a PageUtils page into jqGrid JSON. The JSON holds the page count
 * as total, the page number as page, the row count as records, and the rows themselves. Dates are
 * written as date-only text by default, or as epoch milliseconds when an empty SerializeConfig is
 * given.
 */
package cn.com.cynelia.framework.jqgrid.entity;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import cn.com.cynelia.framework.spring.mvc.page.util.PageUtils;
import cn.com.cynelia.framework.util.DateEx;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializeConfig;

public class JqGridEntityTest {

	private final List<HashMap<String, Object>> rows = Collections.singletonList(new HashMap<String, Object>());
	{
		// The singleton list cannot change size, but its one map is mutable, so the instance
		// initializer fills that row.
		rows.get(0).put("name", "张三");
		rows.get(0).put("birthday", DateEx.parseDate("2013-11-11 08:00:00"));
	}

	@Test
	public void writesPageAsJson() {
		JSONObject json = JSON.parseObject(new JqGridEntity<HashMap<String, Object>>(
				new PageUtils<HashMap<String, Object>>(2, 10, 25, rows)).toJson());
		// PageUtils rounds up: (25 + 10 - 1) / 10 = 3 pages for 25 rows at 10 per page.
		assertEquals(3, json.getIntValue("total"));
		assertEquals(2, json.getIntValue("page"));
		assertEquals(25, json.getIntValue("records"));
		JSONObject row = json.getJSONArray("rows").getJSONObject(0);
		assertEquals("张三", row.getString("name"));
		assertEquals("2013-11-11", row.getString("birthday"));
	}

	@Test
	public void countsWholePages() {
		// An exact multiple adds no extra page: (20 + 9) / 10 = 2.
		assertEquals(2, new JqGridEntity<HashMap<String, Object>>(new PageUtils<HashMap<String, Object>>(1, 10, 20, rows)).getTotal());
	}

	@Test
	public void writesDatesByGivenMapping() {
		// With an empty SerializeConfig the birthday is written as its millisecond value rather
		// than as a formatted date.
		JSONObject json = JSON.parseObject(new JqGridEntity<HashMap<String, Object>>(1, 1, 1, rows).toJson(new SerializeConfig()));
		assertEquals(DateEx.parseDate("2013-11-11 08:00:00").getTime(), json.getJSONArray("rows").getJSONObject(0).getLongValue("birthday"));
	}
}
