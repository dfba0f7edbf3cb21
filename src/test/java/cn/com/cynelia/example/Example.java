/*
 * Runs the framework inside a real DispatcherServlet that loads example/spring-mvc.xml, with
 * spring-test mock objects standing in for the container. It sends one page request and one jqGrid
 * data request, then reads a configuration value. The printed results show where the view name is
 * forwarded, the JSON produced for one page, and the value loaded by ConfigProperty.
 */
package cn.com.cynelia.example;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.servlet.DispatcherServlet;

import cn.com.cynelia.framework.spring.ConfigProperty;

/**
 * 示例: 一个Spring MVC应用如何使用本框架。
 * spring-test的MockServletContext和模拟请求代替servlet容器, 其余都是真实的DispatcherServlet。
 */
public class Example {

	public static void main(String[] args) throws Exception {
		DispatcherServlet servlet = new DispatcherServlet();
		servlet.setContextConfigLocation("classpath:example/spring-mvc.xml");
		// init must run before service, because it builds the web application context from the
		// configured location.
		servlet.init(new MockServletConfig(new MockServletContext(), "example"));

		MockHttpServletResponse list = new MockHttpServletResponse();
		servlet.service(new MockHttpServletRequest("GET", "/user/list"), list);
		System.out.println("GET /user/list -> " + list.getForwardedUrl());

		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/user/grid");
		// Page 2 with 2 rows per page selects the third and fourth of the five users that
		// UserAction holds.
		request.setParameter("page", "2");
		request.setParameter("rows", "2");
		MockHttpServletResponse grid = new MockHttpServletResponse();
		servlet.service(request, grid);
		System.out.println("GET /user/grid?page=2&rows=2 -> " + grid.getContentAsString());

		System.out.println("example.name = " + ConfigProperty.get("example.name"));
	}
}
