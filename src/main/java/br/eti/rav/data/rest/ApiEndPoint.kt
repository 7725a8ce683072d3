/*
 * Collects every REST address the app calls as compile-time string templates for the ranching,
 * machines and cameras services. Each curly-brace token is a named placeholder that callers must
 * replace with a real value before sending, including tokens in the query string. Page sizes and
 * offsets are fixed inside several templates, so changing how much data a screen receives means
 * editing the constant itself.
 */
package br.eti.rav.data.rest

object ApiEndPoint {

    const val USER_FARMS = "https://ranching-api.example/prod/empresas/{company_id}/mobile/user_projects"

    const val GET_ALL_DATA_RANCHING = "https://ranching-api.example/prod/empresas/{company_id}/mobile/all_data"

    const val GET_ALL_DATA_RANCHING_BY_PROJECT = "https://ranching-api.example/prod/empresas/{company_id}/mobile/all_data?project_id={project_id}&user_id={user_id}"

    const val ACTIVITIES_PROGRESS = "https://ranching-api.example/prod/empresas/{company_id}/mobile/activities_progress"

    const val GET_ALL_DATA_MACHINES = "https://machines-api.example/dev/empresas/{company_id}/mobile/all_data"

    const val GET_ALL_DATA_MACHINES_BY_PROJECT = "https://machines-api.example/dev/empresas/{company_id}/mobile/all_data?project_id={project_id}&user_id={user_id}"

    const val MACHINE_ACTIVITY_PROGRESS = "https://machines-api.example/dev/empresas/{company_id}/mobile/activities_progress"

    /**
     * The three confirm templates name the company token {empresa_id} rather than {company_id}, so
     * code that fills them must use that key or the token stays in the URL.
     */
    const val CONFIRM_DOWNLOAD_ACTIVITIES = "https://ranching-api.example/prod/empresas/{empresa_id}/mobile/activity_confirm/{activity_id}?project_id={project_id}"

    const val CONFIRM_DOWNLOAD_ACTIVITIES_WITH_DATE = "https://ranching-api.example/prod/empresas/{empresa_id}/mobile/activity_confirm/{activity_id}?project_id={project_id}&date={date}"

    const val CONFIRM_DOWNLOAD_MACHINE_ACTIVITIES = "https://machines-api.example/dev/empresas/{empresa_id}/mobile/activity_confirm/{activity_id}?project_id={project_id}"

    /**
     * This shares its path with NEW_ANIMALS, and BIRTH_HISTORIC adds a date-range query to the
     * same path, so only the HTTP method, body and query tell these requests apart.
     */
    const val EARRINGS_LOSS = "https://ranching-api.example/prod/empresas/{company_id}/projects/{project_id}/animals_mobile"

    /**
     * offset=0 with limit=1 asks for only the first breed in the list.
     */
    const val GET_BREED_ID = "https://ranching-api.example/prod/empresas/{company_id}/breeds?offset=0&limit=1"

    const val NEW_ANIMALS = "https://ranching-api.example/prod/empresas/{company_id}/projects/{project_id}/animals_mobile"

    const val SCORES = "https://ranching-api.example/prod/empresas/{company_id}/mobile/scores"

    const val BIRTH_HISTORIC = "https://ranching-api.example/prod/empresas/{company_id}/projects/{project_id}/animals_mobile?created_at_start={created_at_start}&created_at_end={created_at_end}&limit=10000"

    const val ACTIVE_ACTIVITIES = "https://ranching-api.example/prod/empresas/{company_id}/mobile/activity_exists"

    const val GET_SHINOBI_CONNECTION = "https://cameras-api.example/prod//shinobi/auth/{company_id}/{project_id}"

    /**
     * Unlike every other template here, the scheme and host are a placeholder too, so the caller
     * supplies the full base address along with the token and the value for {ke}.
     */
    const val GET_SHINOBI_MONITORS = "{url}/{auth_token}/monitor/{ke}"

    const val GET_MONITORS_BY_PROJECT = "https://cameras-api.example/prod//empresas/{company_id}/cameras?offset=0&limit=100&project_id={project_id}"

    const val GET_ALL_DATA_DEVICES = "https://ranching-api.example/prod/empresas/{company_id}/projects/{project_id}/devices?limit=1000"

    const val GET_DEVICE_BY_ID = "https://ranching-api.example/prod/empresas/{company_id}/projects/{project_id}/devices/{device_id}"

    const val GET_PORTAL_ACTIVITIES_BY_ID = "https://ranching-api.example/prod/empresas/{company_id}/projects/{project_id}/portal_activities/{device_id}"

    const val SEARCH_ANIMAL = "https://ranching-api.example/prod/empresas/{company_id}/projects/{project_id}/animals?offset=0&limit=100&earring={earring}"

    const val SEARCH_ANIMAL_BY_TYPE = "https://ranching-api.example/prod/empresas/{company_id}/projects/{project_id}/animals?offset=0&limit=10000&animal_type_name={type}"

    const val SET_USER_FCM_TOKEN = "https://cameras-api.example/prod//empresas/{company_id}/usuarios/{user_id}/token"
}
