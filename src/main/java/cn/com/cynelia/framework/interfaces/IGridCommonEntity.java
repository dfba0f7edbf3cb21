package cn.com.cynelia.framework.interfaces;

import com.alibaba.fastjson.serializer.SerializeConfig;

import java.util.List;

public interface IGridCommonEntity<T> {

	/**
	 * @return total - 总页数
	 */
	public int getTotal();

	/**
	 * @param total - 设置数据总页数
	 */
	public void setTotal(int total);

	/**
	 * @return page - 当前页数
	 */
	public int getPage();

	/**
	 * @param page - 设置当前页数
	 */
	public void setPage(int page);

	/**
	 * @return beans - 分页后的结果集
	 */
	public List<T> getBeans();

	/**
	 * @param beans - 设置数据结果集
	 */
	public void setBeans(List<T> beans);

	public String toJson();

	public String toJson(SerializeConfig mapping);
}
