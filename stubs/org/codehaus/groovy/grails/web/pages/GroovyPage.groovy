/*
 * Stand-in for Grails' GroovyPage, the base of precompiled pages: only the members that the page
 * calls. The model and request come from the script binding; the sitemesh and asset tags write
 * their element and keep what they captured in captured, for the layout.
 */
package org.codehaus.groovy.grails.web.pages

import groovy.json.JsonSlurper
import groovy.json.StringEscapeUtils

abstract class GroovyPage extends Script {
    static {
        // Grails adds its codecs to String as encodeAs* methods.
        String.metaClass.encodeAsJavaScript = { -> StringEscapeUtils.escapeJavaScript(delegate) }
    }

    protected Map jspTags
    /** The layout meta by name, and title, head, body and each content by tag. */
    final Map captured = [:]
    // One writer for the page, printing into the tag body being captured at that moment.
    protected final List<StringWriter> buffers = [new StringWriter()]
    protected final Map<Integer, Closure> bodies = [:]
    protected List htmlParts
    protected final Writer writer = new Writer() {
        void write(char[] chars, int offset, int length) { buffers[-1].write(chars, offset, length) }
        void print(Object value) { if (value != null) write(value.toString()) }
        void flush() {}
        void close() {}
    }

    Writer getExpressionOut() { writer }
    protected void init() {}
    void registerSitemeshPreprocessMode() {}

    /** Runs the page and gives its HTML. */
    String render() {
        init()
        run()
        buffers[0].toString()
    }

    void printHtmlPart(int index) {
        htmlParts = htmlParts ?: new JsonSlurper().parse(getClass().getResource(getClass().simpleName + '.json'))
        writer.print(htmlParts[index])
    }

    void createTagBody(int number, Closure body) { bodies[number] = body }

    void createClosureForHtmlPart(int part, int number) { bodies[number] = { printHtmlPart(part) } }

    String createLink(Map args) { "/${args.controller ?: controllerName}/${args.action}" }

    void invokeTag(String name, String namespace, int line, Map attrs, int number) {
        String body = ''
        if (number >= 0) {
            buffers << new StringWriter()
            bodies[number]()
            body = buffers.remove(buffers.size() - 1)
        }
        String element = [captureTitle: 'title', captureHead: 'head', captureBody: 'body', script: 'script'][name]
        if (name == 'captureMeta') {
            captured[attrs.name] = attrs.content
            writer.print("<meta name=\"$attrs.name\" content=\"$attrs.content\"${attrs.gsp_sm_xmlClosingForEmptyTag ?: ''}>")
        } else if (name == 'captureContent') {
            captured[attrs.tag] = body
            writer.print("<content tag=\"$attrs.tag\">$body</content>")
        } else if (element) {
            if (namespace == 'sitemesh') captured[element] = body
            writer.print("<$element>$body</$element>")
        } else {
            writer.print(body) // wrapTitleTag: the title element is its body
        }
    }
}
