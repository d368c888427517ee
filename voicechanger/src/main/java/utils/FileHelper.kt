package utils

/** File helper that HomeFragment keeps a field for; none of its work is called from the app. */
class FileHelper
