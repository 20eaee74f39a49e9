/*
 * Pairs a direct and an indirect outcome source body, both mutable and nullable.
 */
package app.outcome

class OutcomeSource(var directBody: OutcomeSourceBody?, var indirectBody: OutcomeSourceBody?) {



    /**
     * Prints both bodies inside OSOutcomeSource{...} and writes null for a missing one, for
     * example OSOutcomeSource{directBody=null, indirectBody=null}.
     */
    override fun toString(): String {
        val directSb = StringBuilder()
        directSb.append("OSOutcomeSource{")
            .append("directBody=")
            .append(directBody)
            .append(", indirectBody=").append(
                indirectBody
            ).append('}')

        return directSb .toString()
    }

}
