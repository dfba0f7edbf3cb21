/*
 * Loads the example Spring MVC context and checks two things: the placeholders in its view
 * resolver are filled, and ConfigProperty serves the loaded properties, returning an empty string
 * for an unknown key.
 */
package cn.com.cynelia.framework.spring;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.web.servlet.ViewResolver;
import org.springframework.web.servlet.view.InternalResourceView;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:example/spring-mvc.xml")
public class ConfigPropertyTest {

	@Autowired
	private ViewResolver viewResolver;

	@Test
	public void fillsPlaceholdersAndReadsValues() throws Exception {
		// The resolver only adds the .jsp suffix to "list", so any path in front must come from
		// elsewhere.
		assertEquals("list.jsp", ((InternalResourceView) viewResolver.resolveViewName("list", Locale.CHINA)).getUrl());
		assertEquals("名称", ConfigProperty.get("example.name"));
		// A missing key yields an empty string, not null.
		assertEquals("", ConfigProperty.get("example.missing"));
	}
}
