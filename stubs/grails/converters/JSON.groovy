/* Stand-in for Grails' JSON converter: `value as JSON` gives the JSON text from toString(). */
package grails.converters

import groovy.json.JsonOutput

class JSON {
    final Object target

    JSON(Object target) { this.target = target }

    String toString() { JsonOutput.toJson(target) }
}
