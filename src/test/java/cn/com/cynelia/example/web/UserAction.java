/*
 * A sample controller over a fixed in-memory list of five users. list returns a bare view name for
 * the interceptor to complete. grid cuts the list into the page that jqGrid requests, wraps it in
 * PageUtils with the total row count, and writes it as JSON through JqGridEntity.
 */
package cn.com.cynelia.example.web;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import cn.com.cynelia.framework.jqgrid.entity.JqGridEntity;
import cn.com.cynelia.framework.spring.mvc.page.util.PageUtils;
import cn.com.cynelia.framework.util.DateEx;

/**
 * 示例: 用户列表页面和jqGrid数据
 */
@Controller
@RequestMapping("/user")
public class UserAction {

	/**
	 * Built once in the static block and shared by every request; nothing changes it afterwards.
	 */
	private static final List<User> USERS = new ArrayList<User>();
	static {
		USERS.add(new User("张三", DateEx.parseDate("1980-01-02")));
		USERS.add(new User("李四", DateEx.parseDate("1985-03-04")));
		USERS.add(new User("王五", DateEx.parseDate("1990-05-06")));
		USERS.add(new User("赵六", DateEx.parseDate("1995-07-08")));
		USERS.add(new User("孙七", DateEx.parseDate("2000-09-10")));
	}

	/**
	 * 返回视图名list, 由BasePageUrlInterceptor补全为/pages/example/user/list
	 */
	@RequestMapping("/list")
	public String list() {
		return "list";
	}

	/**
	 * jqGrid的分页数据
	 * @param page - 当前页数
	 * @param rows - 每页行数
	 */
	@RequestMapping(value = "/grid", produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String grid(@RequestParam("page") int page, @RequestParam("rows") int rows) {
		// The start is clamped to the list size so pages past the end yield an empty page. For
		// example, page 2 with rows 2 gives from 2 and the sublist [2,4), while page 4 with rows 2
		// gives from min(6,5)=5 and an empty sublist [5,5). A page below 1 gives a negative start,
		// which subList rejects with IndexOutOfBoundsException.
		int from = Math.min((page - 1) * rows, USERS.size());
		// subList returns a view of USERS, so the page holds the shared User objects and does not
		// copy them.
		List<User> pageRows = USERS.subList(from, Math.min(from + rows, USERS.size()));
		PageUtils<User> utils = new PageUtils<User>(page, rows, USERS.size(), pageRows);
		return new JqGridEntity<User>(utils).toJson();
	}

	/**
	 * One grid row; its fields are set only in the constructor and have no setters.
	 */
	public static class User implements Serializable {
		private String name;
		private Date birthday;

		public User(String name, Date birthday) {
			this.name = name;
			this.birthday = birthday;
		}

		public String getName() {
			return name;
		}

		public Date getBirthday() {
			return birthday;
		}
	}
}
