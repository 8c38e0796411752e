/*
 * Stand-in for Grails' part in serving this view: binds availableActivities (a JSON file, the
 * first argument), params.form (the optional second) and the admin controller, runs the page and
 * prints its HTML and the layout that it asked for.
 */
import groovy.json.JsonSlurper
import unnamed.gsp_ecodata_admineditActivityFormTemplates_gsp

class RenderPage {
    static void main(String[] args) {
        def page = new gsp_ecodata_admineditActivityFormTemplates_gsp(binding: new Binding(
                availableActivities: new JsonSlurper().parse(new File(args[0])),
                params: args.length > 1 ? [form: args[1]] : [:], controllerName: 'admin'))
        println page.render()
        println "layout: ${page.captured.layout}"
    }
}
