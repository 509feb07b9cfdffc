package reading

import app.error.AppException

/** A file picked that can't be read (no name, or no file). */
class ImportException(message: String) : AppException(message)
