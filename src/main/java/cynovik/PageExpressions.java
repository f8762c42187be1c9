/*
 * Turns attribute text into EL expressions for the page classes. Each call looks up the current
 * FacesContext, so it must run on a thread serving a faces request. The expression is built with
 * that context's ELContext and the application's ExpressionFactory, and nothing is cached between
 * calls.
 */
package cynovik;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.context.FacesContext;

/**
 * The deferred expressions the compiled pages hand to the JSF 1.2 tag classes (h:, f: and the component library
 * tags built on them), which take a ValueExpression or MethodExpression where the pages give the attribute's
 * text. Each is built the way the JSP compiler builds it for a JSF 1.2 tag: with the attribute's type from the
 * tag library descriptor, by the expression factory of the running JSF application.
 */
public final class PageExpressions {

    private PageExpressions() {
    }

    /** The attribute text ("#{...}", a literal or both) as a value expression of the attribute's type. */
    public static ValueExpression value(String text, Class<?> type) {
        FacesContext context = FacesContext.getCurrentInstance();
        // A literal such as "false" with boolean.class is coerced when evaluated, so pages pass
        // fixed values the same way as #{...} bindings.
        return factory(context).createValueExpression(context.getELContext(), text, type);
    }

    /** The attribute text ("#{bean.method}" or a literal outcome) as a method expression of that signature. */
    public static MethodExpression method(String text, Class<?> returnType, Class<?>... params) {
        FacesContext context = FacesContext.getCurrentInstance();
        ELContext elContext = context.getELContext();
        return factory(context).createMethodExpression(elContext, text, returnType, params);
    }

    private static ExpressionFactory factory(FacesContext context) {
        return context.getApplication().getExpressionFactory();
    }
}
