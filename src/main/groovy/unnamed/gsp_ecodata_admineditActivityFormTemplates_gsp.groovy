/*
 * Renders the admin page for editing activity form templates inside the "adminLayout" sitemesh
 * layout. run writes static HTML chunks by index and interleaves them with sitemesh tags that
 * capture the meta, title, head and body sections for the layout. It also prints server-built
 * links to activityForm and admin actions for the page's script. The body's script block embeds
 * the available activities as JSON and the requested form parameter escaped for JavaScript.
 */
package unnamed

import grails.converters.JSON
import org.codehaus.groovy.grails.web.pages.GroovyPage

import java.io.Writer

public class gsp_ecodata_admineditActivityFormTemplates_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1569977796000
    public static final String EXPRESSION_CODEC = 'none'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none' //codec
    public static final String TAGLIB_CODEC = 'none' //tag library codec
    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/admin/editActivityFormTemplates.gsp" }
    public Object run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // The closure passed as body number 1 runs when captureHead is invoked further down, so
        // its output becomes the captured head section.
        createTagBody(1, {->
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("adminLayout")],-1)
            printHtmlPart(1)
            createTagBody(2, {->
                createClosureForHtmlPart(2, 3)
                invokeTag('captureTitle','sitemesh',6,[:],3)
            })
            invokeTag('wrapTitleTag','sitemesh',6,[:],2)
            printHtmlPart(3)
            // Each link is printed right after the HTML chunk that opens its slot in the script,
            // so moving a printHtmlPart call would shift URLs into the wrong places.
            expressionOut.print(createLink(controller:'activityForm', action: 'update'))
            printHtmlPart(4)
            expressionOut.print(createLink(action:'findActivityForm'))
            printHtmlPart(5)
            expressionOut.print(createLink(controller:'activityForm', action:'newDraftForm'))
            printHtmlPart(6)
            expressionOut.print(createLink(controller: 'activityForm', action: 'publish'))
            printHtmlPart(7)
            expressionOut.print(createLink(controller: 'activityForm', action: 'unpublish'))
            printHtmlPart(8)
            expressionOut.print(createLink(controller:'activityForm', action:'findUsesOfForm'))
            printHtmlPart(9)
            expressionOut.print(createLink(controller:'admin', action: "editActivityFormTemplates"))
            printHtmlPart(10)
        })
        invokeTag('captureHead','sitemesh',19,[:],1)
        printHtmlPart(11)
        createTagBody(1, {->
            printHtmlPart(1)
            createClosureForHtmlPart(12, 2)
            invokeTag('captureContent','sitemesh',22,[tag:("pageTitle")],2)
            printHtmlPart(1)
            createClosureForHtmlPart(13, 2)
            invokeTag('captureContent','sitemesh',26,[tag:("adminButtonBar")],2)
            printHtmlPart(14)
            createTagBody(2, {->
                printHtmlPart(15)
                // Grails' JSON converter serialises availableActivities here so the script
                // receives it as a literal value.
                expressionOut.print((availableActivities as JSON).toString())
                printHtmlPart(16)
                // The safe-navigation operator gives null instead of throwing when the request has
                // no form parameter.
                expressionOut.print(params.form?.encodeAsJavaScript())
                printHtmlPart(17)
            })
            // Wraps body number 2, the inline script, in the asset plugin's script tag.
            invokeTag('script','asset',94,[:],2)
            printHtmlPart(1)
        })
        invokeTag('captureBody','sitemesh',95,[:],1)
        printHtmlPart(18)
    }
    @Override
    protected void init() {
        // Binds the instance's tag map to the shared static JSP_TAGS map.
        this.jspTags = JSP_TAGS
    }
}
