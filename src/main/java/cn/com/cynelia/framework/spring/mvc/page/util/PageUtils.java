package cn.com.cynelia.framework.spring.mvc.page.util;

import java.util.List;

/**
 * 分页查询结果中的一页
 */
public class PageUtils<T> {

	private int pageNo;
	private int pageSize;
	private int rowCount;
	private List<T> resultList;

	/**
	 * @param pageNo - 当前页数
	 * @param pageSize - 每页行数
	 * @param rowCount - 总行数
	 * @param resultList - 当前页的结果集
	 */
	public PageUtils(int pageNo, int pageSize, int rowCount, List<T> resultList) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.rowCount = rowCount;
		this.resultList = resultList;
	}

	/**
	 * @return pageNo - 当前页数
	 */
	public int getPageNo() {
		return pageNo;
	}

	/**
	 * @return 总页数, 总行数除以每页行数后向上取整
	 */
	public int getPageCount() {
		return (rowCount + pageSize - 1) / pageSize;
	}

	/**
	 * @return rowCount - 总行数
	 */
	public int getRowCount() {
		return rowCount;
	}

	/**
	 * @return resultList - 当前页的结果集
	 */
	public List<T> getResultList() {
		return resultList;
	}
}
