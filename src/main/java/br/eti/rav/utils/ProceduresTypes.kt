/*
 * Procedure types, each paired with a string value; lookups match that value, not the constant
 * name. Several values differ from their names: OTHER and MANAGEMENT are lowercase, MACHINE_MANEJO
 * is "MANEJO", and MANEJO_DE_PASTAGEM is "MANEJO_DE_PASTAGENS". ABASTECIMENTO and ABASTECER share
 * "ABASTECIMENTO". Companion helpers group the IATF_ day entries by stage and membership.
 */
package br.eti.rav.utils

/**
 * value is a var, so a change to it is seen by every user of that constant.
 */
enum class ProceduresTypes(var value: String) {
    OTHER("other"),
    MANAGEMENT("management"),
    MANEJO_ALIMENTAR("MANEJO_ALIMENTAR"),
    MANEJO_SANITARIO("MANEJO_SANITARIO"),
    MANEJO_PRODUTIVO("MANEJO_PRODUTIVO"),
    MANEJO_REPRODUTIVO("MANEJO_REPRODUTIVO"),
    MANEJO_DE_PASTAGEM("MANEJO_DE_PASTAGENS"),
    MANUTENCAO("MANUTENCAO"),
    OPERACAO("OPERACAO"),
    SEGURANCA("SEGURANCA"),
    ABASTECIMENTO("ABASTECIMENTO"),
    GARAGEM("GARAGEM"),
    MACHINE_MANEJO("MANEJO"),
    ARRACOAMENTO("ARRACOAMENTO"),
    MINERALIZACAO("MINERALIZACAO"),
    FORNECIMENTO_VOLUMOSOS("FORNECIMENTO_VOLUMOSOS"),
    PESAGEM("PESAGEM"),
    MUDANCA_LOTE("MUDANCA_LOTE"),
    DESMAME("DESMAME"),
    TROCA_PIQUETES("TROCA_PIQUETES"),
    ECC("ECC"),
    VERIFICACAO_BRINCO_IDENTIFICACAO("VERIFICACAO_BRINCO_IDENTIFICACAO"),
    APLICACAO_BRINCO("APLICACAO_BRINCO"),
    LIMPEZA_BEBEDOURO("LIMPEZA_BEBEDOURO"),
    LIMPEZA_COCHO("LIMPEZA_COCHO"),
    EMBARQUE("EMBARQUE"),
    VACINACAO("VACINACAO"),
    VERMIFUGACAO("VERMIFUGACAO"),
    MEDICACAO("MEDICACAO"),
    CONTROLE_ECTOPARASITAS("CONTROLE_ECTOPARASITAS"),
    INTERVENCAO_CIRURGICA("INTERVENCAO_CIRURGICA"),
    QUARENTENA("QUARENTENA"),
    DESCARTE_SANITARIO("DESCARTE_SANITARIO"),
    ALTA_QUARENTENA("ALTA_QUARENTENA"),
    INSEMINACAO("INSEMINACAO"),
    DIAGNOSTICO_GESTACAO("DIAGNOSTICO_GESTACAO"),
    ESTACAO_MONTA("ESTACAO_MONTA"),
    AVALIACAO_MATRIZES("AVALIACAO_MATRIZES"),
    AVALIACAO_TOURO("AVALIACAO_TOURO"),
    DIAGNOSTICO_TRATAMENTO_ABORTO("DIAGNOSTICO_TRATAMENTO_ABORTO"),
    IATF_D0("IATF_D0"),
    IATF_D6("IATF_D6"),
    IATF_D7("IATF_D7"),
    IATF_D8("IATF_D8"),
    IATF_D9("IATF_D9"),
    IATF_D10("IATF_D10"),
    IATF_D11("IATF_D11"),
    IATF_D12("IATF_D12"),
    IATF_D30("IATF_D30"),
    ADUBACAO("ADUBACAO"),
    CONTROLE_CRESCIMENTO("CONTROLE_CRESCIMENTO"),
    DIFERIMENTO("DIFERIMENTO"),
    IRRIGACAO("IRRIGACAO"),
    PLANTIO("PLANTIO"),
    PREPARO_AREA("PREPARO_AREA"),
    ROCO("ROCO"),
    ENSILAGEM("ENSILAGEM"),
    FENACAO("FENACAO"),
    APLICACAO_DEFENSIVOS("APLICACAO_DEFENSIVOS"),
    REFORMA_CERCA("REFORMA_CERCA"),
    ABASTECER("ABASTECIMENTO");

    companion object {

        /**
         * Scans in declaration order and returns the first match. So "ABASTECIMENTO" always yields
         * ABASTECIMENTO, never ABASTECER. Matching is case-sensitive; "manejo" gives null.
         */
        fun getProcedureTypeByValue(name: String): ProceduresTypes? {
            for (type in ProceduresTypes.values()) {
                if (type.value == name) {
                    return type
                }
            }
            return null
        }

        /**
         * Only the two stage strings map to days. Any other input gives an empty list, and IATF_D0
         * and IATF_D30 belong to neither stage.
         */
        fun getIatfListByStage(stage: String): List<String> {
            return when (stage) {
                "D6_TO_D9" -> {
                    listOf(IATF_D6.value, IATF_D7.value, IATF_D8.value, IATF_D9.value)
                }
                "D10_TO_D12" -> {
                    listOf(IATF_D10.value, IATF_D11.value, IATF_D12.value)
                }
                else -> {
                    emptyList()
                }
            }
        }

        fun isD30(value: String): Boolean {
            return IATF_D30.value == value
        }

        /**
         * Built fresh on each call: the nine IATF values from D0 to D30.
         */
        private fun getIatfTypesList(): List<String> {
          return  listOf<String>(IATF_D0.value, IATF_D6.value, IATF_D7.value, IATF_D8.value, IATF_D9.value, IATF_D10.value, IATF_D11.value, IATF_D12.value, IATF_D30.value)
        }

        fun iatfTypesContains(value: String): Boolean {
          return  getIatfTypesList().contains(value)
        }
    }
}
