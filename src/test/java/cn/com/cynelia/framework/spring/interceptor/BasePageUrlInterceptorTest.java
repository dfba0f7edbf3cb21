/*
 * Checks BasePageUrlInterceptor in two ways, through a MockMvc built on the full example web
 * context and by calling it directly. A bare view name returned by a controller is forwarded under
 * the page base path. A @ResponseBody handler is not forwarded. A view name that already contains
 * a path is left unchanged.
 */
package cn.com.cynelia.framework.spring.interceptor;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.ModelAndView;

import cn.com.cynelia.example.web.UserAction;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:example/spring-mvc.xml")
public class BasePageUrlInterceptorTest {

	@Autowired
	private WebApplicationContext context;

	@Test
	public void forwardsBareViewNameToPageBasePath() throws Exception {
		// Building MockMvc from the web application context runs the configured interceptors,
		// which a standalone controller setup would skip.
		MockMvc mvc = MockMvcBuilders.webAppContextSetup(context).build();
		// UserAction.list returns "list", and the interceptor expands it into the page folder for
		// the controller's mapping.
		mvc.perform(get("/user/list")).andExpect(forwardedUrl("/pages/example/user/list.jsp"));
		// The grid handler writes its JSON body directly, so no forward happens and the body shows
		// the requested page.
		mvc.perform(get("/user/grid").param("page", "1").param("rows", "2"))
				.andExpect(forwardedUrl(null)).andExpect(content().string(containsString("\"page\":1")));
	}

	@Test
	public void leavesViewNameWithPathAlone() throws Exception {
		ModelAndView modelAndView = new ModelAndView("user/list");
		// postHandle is called directly with a HandlerMethod for UserAction.list, which isolates
		// the rule that a name with a slash is kept as it is.
		new BasePageUrlInterceptor().postHandle(new MockHttpServletRequest(), new MockHttpServletResponse(),
				new HandlerMethod(new UserAction(), "list"), modelAndView);
		assertEquals("user/list", modelAndView.getViewName());
	}
}
