package unnamed

class EditActivityFormTemplatesPageTest extends GroovyTestCase {
    private page = new gsp_ecodata_admineditActivityFormTemplates_gsp()

    private String render(Map params) {
        page.binding = new Binding(availableActivities: [[name: 'Site Visit'], [name: 'Weed Removal']],
                params: params, controllerName: 'admin')
        page.render()
    }

    void testRendersHeadLinksActivitiesAndEscapedForm() {
        String html = render(form: "Bob's form")
        String head = page.captured.head
        assert html.startsWith('<!DOCTYPE html>') && html.contains("<head>$head</head>")
        assert page.captured.layout == 'adminLayout' && head.contains('<meta name="layout" content="adminLayout"/>')
        assert head.contains('<title>Edit Activity Form Templates</title>')
        // Each link comes from createLink as /controller/action, so update must appear as
        // '/activityForm/update', and the leading newline requires each entry to start its own
        // line.
        [update: 'activityForm', findActivityForm: 'admin', newDraftForm: 'activityForm', publish: 'activityForm',
         unpublish: 'activityForm', findUsesOfForm: 'activityForm', editActivityFormTemplates: 'admin'].each { action, controller ->
            assert head.contains("\n${action}Url: '/$controller/$action'")
        }
        assert page.captured.body.contains('var availableActivities = [{"name":"Site Visit"},{"name":"Weed Removal"}];')
        // The apostrophe in the form name must come out as \' so the JavaScript string literal
        // stays closed.
        assert page.captured.body.contains("var selectedFormName = 'Bob\\'s form';")
    }

    void testRequestWithoutFormGivesEmptyValue() {
        assert render([:]).contains("var selectedFormName = '';")
    }
}
