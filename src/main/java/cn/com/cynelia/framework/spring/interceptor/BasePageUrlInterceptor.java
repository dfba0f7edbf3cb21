/*
 * Spring MVC interceptor that, after a controller runs, adds a page-folder prefix, taken from the
 * controller's class name, to short view names. preHandle always lets the request through and
 * afterCompletion does nothing, so only postHandle changes behaviour.
 */
package cn.com.cynelia.framework.spring.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

/**
 * <b>功能说明:</b>每个页面前面的basePath拦截
 */
public class BasePageUrlInterceptor implements HandlerInterceptor {

    private static Logger log = Logger.getLogger(BasePageUrlInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        return true;
    }

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        if(modelAndView != null) {
            String viewName = modelAndView.getViewName();
            // The cast requires the handler to be a HandlerMethod.
            HandlerMethod handlerMethod = (HandlerMethod)handler;
            // View names that contain a slash, such as redirect:/list, are left unchanged.
            if(viewName.indexOf("/") == -1) {
                String basePageUrl = getPageBaseUrl(handlerMethod.getBean());
                // 修改ModelAndView中设置的默认viewName,在viewName前添加页面基础路径
                modelAndView.setViewName(new StringBuilder(basePageUrl).append(viewName).toString());
            }
        }
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {

    }

    /**
     * Example: cn.com.cynelia.sys.web.UserAction gives ywName sys and actionName user. The result
     * is /pages/sys/user/, so the view list becomes /pages/sys/user/list.
     */
    private String getPageBaseUrl(Object obj) {
        String actionFullName = null;
        String actionName = null;
        String ywName = null;
        try {
            actionFullName = obj.getClass().getName();

            ywName = actionFullName.replace("cn.com.cynelia.", "");

            ywName = ywName.substring(0, ywName.indexOf("."));

            actionName = actionFullName.substring(actionFullName.lastIndexOf(".") + 1);

            // If the class name does not contain Action, lastIndexOf returns -1, substring throws,
            // and the catch returns an empty prefix.
            actionName = actionName.substring(0, actionName.lastIndexOf("Action"));

            actionName = new StringBuilder().append(actionName.substring(0, 1).toLowerCase()).append(actionName.substring(1)).toString();
        } catch (Exception e) {
            log.error(e);
            // 类名不是 cn.com.cynelia.<模块>.….XxxAction 时不加基础路径, viewName 保持原样
            return "";
        }
        return new StringBuilder("/pages/").append(ywName).append("/").append(actionName).append("/").toString();
    }

}
