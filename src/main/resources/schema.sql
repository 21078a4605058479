CREATE TABLE IF NOT EXISTS sso_role (
	id INT PRIMARY KEY,
	role_name VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS sso_department (
	dept_id INT PRIMARY KEY,
	dept_name VARCHAR(100)
);
-- user_pwd: the upper-case hex MD5 of the password
CREATE TABLE IF NOT EXISTS sso_user (
	user_id VARCHAR(50) PRIMARY KEY,
	user_pwd VARCHAR(32),
	user_name VARCHAR(100),
	role_id INT,
	mobilephone VARCHAR(20),
	mail VARCHAR(100),
	qq VARCHAR(20),
	use_enable INT DEFAULT 1,
	headportraint_url VARCHAR(200)
);
-- a module of the app whose account is app_account; parent_id is another row's id
CREATE TABLE IF NOT EXISTS app_module (
	id INT PRIMARY KEY,
	app_account VARCHAR(50),
	app_module_id INT,
	app_module_name VARCHAR(100),
	app_module_url VARCHAR(200),
	parent_id INT
);
-- which role may use which module (app_module.id)
CREATE TABLE IF NOT EXISTS role_module (
	role_id INT,
	module_id INT,
	PRIMARY KEY (role_id, module_id)
);
