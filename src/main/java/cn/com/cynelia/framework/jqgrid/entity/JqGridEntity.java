/*
 * Carries one page of grid rows plus paging counters, and serializes them to JSON with fastjson.
 * Each toJson overload first copies page, total, records and beans into a map under the keys page,
 * total, records and rows, then serializes that map. The no-argument form formats dates as
 * yyyy-MM-dd through a config shared by all instances; the other form uses the caller's config.
 */
package cn.com.cynelia.framework.jqgrid.entity;

import cn.com.cynelia.framework.interfaces.IBaseEntity;
import cn.com.cynelia.framework.interfaces.IGridCommonEntity;
import cn.com.cynelia.framework.spring.mvc.page.util.PageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SimpleDateFormatSerializer;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JqGridEntity<T extends Serializable> implements IBaseEntity, IGridCommonEntity<T> {

	private List<T> beans;
	/**
	 * Holds the number of pages, not rows; records holds the row count.
	 */
	private int total;
	private int page;
	private int records;

	/**
	 * Refilled by deal on every toJson call, so changes made through setters between calls appear
	 * in the next output.
	 */
	private Map<String, Object> totalMap = new HashMap<String, Object>();

	private static SerializeConfig mapping = new SerializeConfig();
	static {
		mapping.put(Date.class, new SimpleDateFormatSerializer("yyyy-MM-dd"));
	}

	/**
	 * Stores the given list reference as it is.
	 */
	public JqGridEntity(int page, int total, int records, List<T> beans) {
		this.total = total;
		this.page = page;
		this.records = records;
		this.beans = beans;
	}

	/**
	 * Maps the PageUtils fields: pageNo to page, pageCount to total, rowCount to records and
	 * resultList to beans.
	 */
	public JqGridEntity(PageUtils utils) {
		this(utils.getPageNo(), utils.getPageCount(), utils.getRowCount(),
				utils.getResultList());
	}

	/* (non-Javadoc)
	 * @see cn.com.cynelia.framework.interfaces.IGridCommonEntity#getTotal()
	 */
	@Override
	public int getTotal() {
		return total;
	}

	/* (non-Javadoc)
	 * @see cn.com.cynelia.framework.interfaces.IGridCommonEntity#setTotal(int)
	 */
	@Override
	public void setTotal(int total) {
		this.total = total;
	}

	/* (non-Javadoc)
	 * @see cn.com.cynelia.framework.interfaces.IGridCommonEntity#getPage()
	 */
	@Override
	public int getPage() {
		return page;
	}

	/* (non-Javadoc)
	 * @see cn.com.cynelia.framework.interfaces.IGridCommonEntity#setPage(int)
	 */
	@Override
	public void setPage(int page) {
		this.page = page;
	}

	/**
	 * @return the records
	 */
	public int getRecords() {
		return records;
	}

	/**
	 * @param records the records to set
	 */
	public void setRecords(int records) {
		this.records = records;
	}

	/* (non-Javadoc)
	 * @see cn.com.cynelia.framework.interfaces.IGridCommonEntity#getBeans()
	 */
	@Override
	public List<T> getBeans() {
		return beans;
	}

	/* (non-Javadoc)
	 * @see cn.com.cynelia.framework.interfaces.IGridCommonEntity#setBeans(java.util.List)
	 */
	@Override
	public void setBeans(List<T> beans) {
		this.beans = beans;
	}

	/* (non-Javadoc)
	 * @see cn.com.cynelia.framework.interfaces.IGridCommonEntity#toJson()
	 */
	@Override
	public String toJson() {
		deal();
		return JSON.toJSONString(totalMap, mapping);
	}

	/* (non-Javadoc)
	 * @see cn.com.cynelia.framework.interfaces.IGridCommonEntity#toJson(com.alibaba.fastjson.serializer.SerializeConfig)
	 */
	@Override
	public String toJson(SerializeConfig mapping) {
		// Dates follow whatever serializer the given config registers; the static yyyy-MM-dd
		// mapping is not used here.
		deal();
		return JSON.toJSONString(totalMap, mapping);
	}

	/**
	 * Overwrites the same four keys each time, so the map never holds more than four entries.
	 */
	private void deal() {
		this.totalMap.put("total", this.total);
		this.totalMap.put("page", this.page);
		this.totalMap.put("records", this.records);
		this.totalMap.put("rows", this.beans);
	}
}
